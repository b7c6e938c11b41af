/*
 * Immutable holder of the three values the message runtime needs to describe a message. The arrays
 * and strings are stored as given.
 */
package app.component;

/**
 * Message info handed to the runtime: the default instance, the encoded field description and
 * the objects it refers to.
 */
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
