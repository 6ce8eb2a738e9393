/*
 * Flushes every ManagedCache in ManagedCache.caches while holding ManagedCache.lock when any
 * broadcast arrives. It then unregisters itself from the context it was built with.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheFlushReceiver extends BroadcastReceiver {
    public static final AtomicReference instanceRef;

    public final Context context;

    static {
        instanceRef = new AtomicReference();
    }

    public CacheFlushReceiver(Context context) {
        this.context = context;
    }

    public void onReceive(Context receiverContext, Intent intent) {
        // Holding the shared lock keeps the caches map from changing during the iteration.
        synchronized(ManagedCache.lock) {
            for (ManagedCache cache : ManagedCache.caches.values()) {
                cache.flush();
            }
        }
        // Uses the stored context rather than receiverContext, so it must be the context that
        // registered this receiver.
        this.context.unregisterReceiver((BroadcastReceiver)this);
    }
}
