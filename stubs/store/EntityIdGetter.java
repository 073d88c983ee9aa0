// Stand-in for ObjectBox's id getter: reads an entity's id.
package store;

public interface EntityIdGetter<T> {
    long getId(T object);
}
