/*
 * Shared base of the generated message classes, plus a process-wide registry from message class to
 * default instance. Each subclass answers the runtime's numbered requests through dynamicMethod.
 */
package app.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. Each message class registers its default instance through
 * registerDefaultInstance(); dynamicMethod(method, argument) answers the numbered requests of the
 * message runtime (1 isInitialized, 2 set it, 3 message info, 4 new instance, 5 new builder,
 * 6 default instance, 7 parser).
 */
public abstract class GeneratedMessageLite {
    /**
     * ConcurrentHashMap lets several classes register during class initialisation on different
     * threads. A second registration for the same class replaces the first, and a null key or
     * value throws NullPointerException.
     */
    public static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, GeneratedMessageLite argument);
}
