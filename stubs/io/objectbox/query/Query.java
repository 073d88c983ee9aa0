// Stand-in for ObjectBox: a query over an in-memory box; find() gives the matches by id.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.reactive.DataSubscription;

import java.util.List;
import java.util.Map;

public class Query<T> {
    public final Box<T> box;
    private final Map<Integer, Long> conditions;

    Query(Box<T> box, Map<Integer, Long> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    public List<T> find() {
        return box.find(conditions);
    }

    public DataSubscription subscribe() {
        return new DataSubscription(this);
    }
}
