/*
 * Plain mutable holder for one trophy row, with no logic.
 */
package app.model;

/** A row of trophyTable. */
public class Trophy {
    public int id;
    public String name;
    public String note;
    public int unlock;
    public int nbrForUnlock;
}
