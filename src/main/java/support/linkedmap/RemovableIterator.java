/*
 * Walks map entries from the head along next links, returning the MapEntry nodes themselves and
 * null past the end. started means the next call returns the current head.
 */
package support.linkedmap;

import java.util.Iterator;

final public class RemovableIterator implements Iterator, RemovalListener {
    public MapEntry current;
    public final IterableLinkedMap map;
    public boolean started;

    public RemovableIterator(IterableLinkedMap map){
        this.map = map;
        this.started = true;
    }

    @Override
    public final void entryRemoved(MapEntry entry){
        MapEntry current = this.current;
        if (entry == current){
            this.current = this.current.previous;
            this.started = this.current == null;
        }
    }

    @Override
    public final boolean hasNext(){
        boolean starting = this.started;
        boolean fulfilled = true;
        if (starting){
            if (this.map.head == null) {
                fulfilled = false;
            }
            return fulfilled;
        } else {
            MapEntry current = this.current;
            if (current == null || this.current.next == null) {
                fulfilled = false;
            }
            return fulfilled;
        }
    }

    @Override
    public final Object next(){
        MapEntry next;
        if (this.started){
            this.started = false;
            next = this.map.head;
        } else {
            MapEntry current = this.current;
            if (current != null) {
                next = this.current.next;
            } else {
                next = null;
            }
        }
        this.current = next;
        return next;
    }
}
