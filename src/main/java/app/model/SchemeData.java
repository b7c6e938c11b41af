/*
 * Plain holder for a breathing programme. For example, transitions 23 means inspire cue code 2 and
 * expire cue code 3.
 */
package app.model;

/** A row of schemeTable: a breathing programme. */
public class SchemeData {
    public int id;
    public String name;
    /** Length in minutes. */
    public int duration;
    public String inspiration;
    public String expiration;
    /** "music label or URI" + "ß" + "animation key". */
    public String media;
    /** Two digits: the inspire cue code, then the expire cue code. */
    public int transitions;
    public int square;
}
