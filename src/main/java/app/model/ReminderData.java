/*
 * Plain mutable holder for one reminder. Scheduling reads days, hour and minute, and notifId
 * separates the reminder from its row id.
 */
package app.model;

/** A row of remindersTable. */
public class ReminderData {
    public int id;
    public int notifId;
    public String name;
    public String description;
    /** Comma list of English day names, e.g. "Mon,Tue". */
    public String days;
    public int hour;
    public int minute;
    public int emptyZoneInt;
    public String emptyZoneStr;
    /** The label of the day choice shown to the user. */
    public String showDays;
}
