/*
 * Wraps a list whose size, add, remove and clear each hold the lock on items. add skips an item
 * already present by equals, and subclasses define replaceAll.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class SynchronizedList<T> {
    public final ArrayList<T> items = new ArrayList<T>();
    public abstract void replaceAll(List<T> newItems);
    public int size() {
        synchronized (items) {
            return items.size();
        }
    }
    public void add(T item) {
        // A null item throws NullPointerException before the lock is taken.
        Objects.requireNonNull(item);
        synchronized (items) {
            if (!items.contains(item)) items.add(item);
        }
    }
    public void remove(T item) {
        Objects.requireNonNull(item);
        synchronized (items) {
            if (!items.contains(item)) return;
            items.remove(item);
        }
    }
    public void clear() {
        synchronized (items) {
            items.clear();
        }
    }
}
