// Stand-in for ObjectBox: the generated metadata of an entity (its X_ class).
package io.objectbox;

import store.CursorCreator;
import store.EntityIdGetter;

public interface EntityInfo<T> {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    CursorCreator<T> getCursorFactory();

    EntityIdGetter<T> getIdGetter();

    Property getIdProperty();

    Property[] getAllProperties();
}
