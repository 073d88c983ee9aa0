// Stand-in for ObjectBox: an in-memory box. put runs the entity's generated cursor, whose
// collect calls give the values by property id; queries match on those values.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.reactive.DataSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps entities and their collected property values in memory by id, where ObjectBox writes them
 * to its database file.
 */
public class Box<T> {
    static final Map<Long, Box<?>> OPEN = new ConcurrentHashMap<>();
    private static long handles;
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final long handle;
    private final TreeMap<Long, T> entities = new TreeMap<>();
    private final Map<Long, Map<Integer, Object>> values = new HashMap<>();
    private final List<DataSubscription> subscriptions = new ArrayList<>();
    private Map<Integer, Object> pending;
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        synchronized (OPEN) {
            handle = ++handles;
        }
        OPEN.put(handle, this);
    }

    synchronized long collect(long key, int flags, Object[] pairs) {
        if ((flags & 1) != 0) {
            pending = new HashMap<>();
        }
        for (int i = 0; i < pairs.length; i += 2) {
            if ((Integer) pairs[i] != 0) {
                pending.put((Integer) pairs[i], pairs[i + 1]);
            }
        }
        if ((flags & 2) == 0) {
            return 0;
        }
        long id = key != 0 ? key : lastId + 1;
        lastId = Math.max(lastId, id);
        values.put(id, pending);
        return id;
    }

    public long put(T entity) {
        long id;
        synchronized (this) {
            id = info.getCursorFactory().createCursor(new Transaction(), handle, store).put(entity);
            // The object itself is stored, so getAll and find hand back the same instances and
            // later edits show without a put; ObjectBox reads back fresh copies.
            entities.put(id, entity);
        }
        changed();
        return id;
    }

    public void removeAll() {
        synchronized (this) {
            entities.clear();
            values.clear();
        }
        changed();
    }

    public synchronized boolean isEmpty() {
        return entities.isEmpty();
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(entities.values());
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The entities whose value of each property id equals the given long, by id. */
    public synchronized List<T> find(Map<Integer, Long> conditions) {
        List<T> found = new ArrayList<>();
        for (Map.Entry<Long, T> entry : entities.entrySet()) {
            boolean match = true;
            for (Map.Entry<Integer, Long> c : conditions.entrySet()) {
                Object v = values.get(entry.getKey()).get(c.getKey());
                match &= v instanceof Number && ((Number) v).longValue() == c.getValue();
            }
            if (match) {
                found.add(entry.getValue());
            }
        }
        return found;
    }

    public synchronized void subscribe(DataSubscription subscription) {
        subscriptions.add(subscription);
        subscription.schedule();
    }

    public synchronized void unsubscribe(DataSubscription subscription) {
        subscriptions.remove(subscription);
    }

    private synchronized void changed() {
        for (DataSubscription s : subscriptions) {
            s.schedule();
        }
    }
}
