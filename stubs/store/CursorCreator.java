// Stand-in for ObjectBox's cursor factory: makes an entity's generated cursor.
package store;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorCreator<T> {
    Cursor<T> createCursor(Transaction tx, long cursor, BoxStore boxStore);
}
