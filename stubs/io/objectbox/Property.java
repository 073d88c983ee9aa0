// Stand-in for ObjectBox: a stored property; id tags its values in the cursors' collect calls.
package io.objectbox;

public class Property<T> {
    public final int id;

    /** The id property, id 1 in the model. */
    public Property() {
        this(1, "id", "id");
    }

    public Property(int id, String name, String dbName) {
        this.id = id;
    }
}
