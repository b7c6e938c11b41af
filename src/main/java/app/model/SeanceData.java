/*
 * Plain mutable holder for one completed session, with no logic or checks.
 */
package app.model;

/** A row of itemShop: one completed session. */
public class SeanceData {
    public int id;
    /** Its place in the list, counted from 1. */
    public int number;
    public String date;
    /** Length in minutes. */
    public int duration;
    public int inspire;
    public int expire;
}
