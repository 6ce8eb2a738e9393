package app.receiver;

import java.util.HashMap;
import java.util.Map;

import app.crash.CrashReporter;

/**
 * Stand-in for the crash-reporting library's app container (FirebaseApp), which can't run here.
 * It holds one default instance whose only component is the CrashReporter stand-in.
 */
public final class ManagedCache {
    public static final Object lock = new Object();
    public static final Map<String, ManagedCache> caches = new HashMap<>();
    private static final ManagedCache DEFAULT = new ManagedCache();

    private final CrashReporter reporter = new CrashReporter();

    static {
        caches.put("[DEFAULT]", DEFAULT);
    }

    public static ManagedCache getInstance() {
        return DEFAULT;
    }

    /** The component of that type, or null when there is none. */
    public <T> T get(Class<T> type) {
        return type.isInstance(reporter) ? type.cast(reporter) : null;
    }

    /** Nothing is cached here, so there is nothing to flush. */
    public void flush() {
    }
}
