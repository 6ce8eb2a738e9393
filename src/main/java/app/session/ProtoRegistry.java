/*
 * Builds one static EncoderRegistry when the class loads. It maps ProtoRegistry and six metric
 * classes to their encoder singletons, with one fallback ValueEncoder. Callers read the finished
 * registry and never these maps.
 */
package app.session;

import java.util.HashMap;

import codec.ValueEncoder;
import encoding.EncoderRegistry;
import metrics.ClientStats;
import metrics.DroppedEvents;
import metrics.GlobalStats;
import metrics.SourceStats;
import metrics.StorageStats;
import metrics.TimeSpan;

public abstract class ProtoRegistry {
    // encoder registrado para cada tipo
    public static final EncoderRegistry registry;

    static {
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        ValueEncoder defaults = com.bumptech.glide.c_2.l;

        map.put(ProtoRegistry.class, RegistryEncoder.INSTANCE);
        // Every put into map is paired with a remove of the same class from map1, so no class is
        // listed in both.
        map1.remove(ProtoRegistry.class);
        map.put(ClientStats.class, ClientStatsEncoder.INSTANCE);
        map1.remove(ClientStats.class);
        map.put(TimeSpan.class, TimeSpanEncoder.INSTANCE);
        map1.remove(TimeSpan.class);
        map.put(SourceStats.class, SourceStatsEncoder.INSTANCE);
        map1.remove(SourceStats.class);
        map.put(DroppedEvents.class, DroppedEventsEncoder.INSTANCE);
        map1.remove(DroppedEvents.class);
        map.put(GlobalStats.class, GlobalStatsEncoder.INSTANCE);
        map1.remove(GlobalStats.class);
        map.put(StorageStats.class, StorageStatsEncoder.INSTANCE);
        map1.remove(StorageStats.class);

        // Both maps are copied into new HashMaps, so later changes to map or map1 cannot reach the
        // registry.
        registry = new EncoderRegistry(new HashMap(map), new HashMap(map1), defaults);
    }
}
