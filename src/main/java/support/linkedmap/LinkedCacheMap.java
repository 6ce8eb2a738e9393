/*
 * Keeps a HashMap from key to entry alongside the list, so findEntry is a hash lookup. putIfAbsent
 * appends new entries at the tail and indexes them.
 */
package support.linkedmap;

import java.util.HashMap;

final public class LinkedCacheMap extends IterableLinkedMap {
    public final HashMap entryIndex = new HashMap();

    @Override
    public final MapEntry findEntry(Object key){
        return (MapEntry)this.entryIndex.get(key);
    }

    @Override
    public final Object remove(Object key){
        // super.remove finds the entry through the overridden findEntry, so the index entry must
        // still be present here; it is dropped only afterwards.
        Object value = super.remove(key);
        this.entryIndex.remove(key);
        return value;
    }

    /**
     * Returns the existing value without replacing it, or null after inserting, so a stored null
     * value looks the same as a fresh insert.
     */
    public final Object putIfAbsent(Object key,Object value){
        MapEntry entry = (MapEntry)this.findEntry(key);
        if (entry != null){
            return entry.value;
        }
        HashMap index = this.entryIndex;
        MapEntry place = new MapEntry(key,value);
        size++;
        MapEntry tail = (MapEntry) this.tail;
        if (tail == null)
        {
            this.head = place;
        }
        else {
            tail.next = place;
            place.previous = tail;
        }
        this.tail = place;
        index.put(key,place);
        return null;
    }
}
