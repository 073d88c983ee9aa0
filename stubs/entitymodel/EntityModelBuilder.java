// Stand-in for ObjectBox's entity builder: takes an entity and its properties for the model, which
// the in-memory store does not read, so nothing is kept.
package entitymodel;

import io.objectbox.ModelBuilder;

public class EntityModelBuilder {
    public int flags;

    public EntityModelBuilder(ModelBuilder model, String name) {
    }

    public void id(long uid, int id) {
    }

    public void lastPropertyId(long uid, int id) {
    }

    public ModelBuilder.PropertyBuilder property(int type, String name) {
        return new ModelBuilder.PropertyBuilder();
    }

    public void entityDone() {
    }
}
