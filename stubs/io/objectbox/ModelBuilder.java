// Stand-in for ObjectBox's model builder: the entity tables (entityOffsets) go into one model
// buffer (builder), with the last entity, index and relation ids and uids. Nothing is encoded, as
// the in-memory store does not read the model.
package io.objectbox;

import flatbuf.TableBufferBuilder;

import java.util.ArrayList;
import java.util.List;

public class ModelBuilder {
    public final TableBufferBuilder builder = new TableBufferBuilder();
    public final List<Integer> entityOffsets = new ArrayList<>();
    public Integer lastEntityId;
    public long lastEntityUid;
    public Integer lastIndexId;
    public long lastIndexUid;
    public Integer lastRelationId;
    public long lastRelationUid;

    /** Writes a vector of table offsets and returns its offset. */
    public int createOffsetVector(List<Integer> offsets) {
        return 0;
    }

    /** One property of an entity: a(uid, id), flags, finished once done (never here). */
    public static class PropertyBuilder {
        public boolean finished;
        public int flags;

        public PropertyBuilder a(long uid, int id) {
            return this;
        }
    }
}
