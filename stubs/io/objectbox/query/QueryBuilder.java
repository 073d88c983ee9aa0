// Stand-in for ObjectBox: builds a query of equal conditions on long properties.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.HashMap;
import java.util.Map;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final Map<Integer, Long> conditions = new HashMap<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property property, long value) {
        conditions.put(property.id, value);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, conditions);
    }
}
