/*
 * Doubly linked list of MapEntry nodes with head, tail and a size counter, where lookup scans from
 * the head and compares keys with equals. remove unlinks an entry but first tells every registered
 * iterator, so an iterator standing on that entry can step back while its links are still intact.
 * iterator() returns an AscendingIterator and registers it in the weak map. equals, hashCode and
 * toString each walk the map this way, so they also register iterators.
 */
package support.linkedmap;

import java.util.Iterator;
import java.util.WeakHashMap;

// Live iterators are kept weakly so that removals can move them off the removed entry
public class IterableLinkedMap implements Iterable{
    public MapEntry head,tail;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    /**
     * Takes time linear in size. Each stored key must be non-null because its equals is called,
     * and null is returned when nothing matches.
     */
    public MapEntry findEntry(Object key){
        for (MapEntry entry = this.head; entry != null; entry = entry.next){
            if (entry.key.equals(key)){
                return entry;
            }
        }
        return null;
    }

    public Object remove(Object key){
        MapEntry entry = (MapEntry)this.findEntry(key);
        Iterator weakIterator;
        if (entry == null) {
            return null;
        } else {
            this.size --;
            WeakHashMap iterators = this.iterators;
            // Every key in iterators is cast to RemovalListener, so anything registered there must
            // implement it.
            if (!iterators.isEmpty()) {
                weakIterator = iterators.keySet().iterator();
                while (weakIterator.hasNext()) {
                    ((RemovalListener) weakIterator.next()).entryRemoved(entry);
                }
            }
            // Unlinking B from A<->B<->C sets A.next to C and C.previous to A; removing the head
            // or tail moves head or tail instead.
            MapEntry prev = entry.previous;
            MapEntry top = entry.next;
            if (prev != null) {
                prev.next = top;
            } else {
                this.head = top;
            }
            top = entry.next;
            if (top != null) {
                top.previous = prev;
            } else {
                this.tail = prev;
            }
            entry.next = null;
            entry.previous = null;
            return entry.value;
        }
    }

    @Override
    public final boolean equals(Object object){
        Iterator otherIterator;
        if (object == this) {
            return true;
        } else if (!(object instanceof IterableLinkedMap)) {
            return false;
        } else {
            IterableLinkedMap other = (IterableLinkedMap)object;
            // Different sizes return false at once; otherwise elements are compared pairwise in
            // order, with two nulls counting as equal.
            if (this.size != other.size) {
                return false;
            } else {
                Iterator selfIterator = ((Iterable)this).iterator();
                for (otherIterator = ((Iterable)other).iterator(); selfIterator.hasNext() && otherIterator.hasNext();) {
                    Object nextSelf = selfIterator.next();
                    Object nextOther = otherIterator.next();
                    if (!(nextSelf == null && nextOther == null) && (nextSelf == null || !nextSelf.equals(nextOther))) {
                        return false;
                    }
                }
                return !selfIterator.hasNext() && !otherIterator.hasNext();
            }
        }
    }

    @Override
    public final int hashCode(){
        Iterator otherIterator = ((Iterable)this).iterator();
        int totalHash = 0;
        while (otherIterator.hasNext()) {
            // Sum of element hashes, so the result ignores order and wraps on int overflow;
            // elements hashing 3 and 5 give 8.
            totalHash += otherIterator.next().hashCode();
        }
        return totalHash;
    }

    @Override
    public final Iterator iterator() {
        AscendingIterator iterator = new AscendingIterator(this.head, this.tail, 0);
        this.iterators.put(iterator,Boolean.valueOf(false));
        return iterator;
    }

    @Override
    public final String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator  = ((Iterable)this).iterator();
        // Output looks like [a, b], with no separator after the last element.
        while (iterator.hasNext()){
            builder.append(iterator.next().toString());
            if (iterator.hasNext()){
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
