/*
 * Plain mutable holder for one affirmation row, with no logic or checks.
 */
package app.model;

/** A row of positivesAffirmations. */
public class Affirmation {
    public int id;
    public String name;
    public String category;
    public int userGet;
}
