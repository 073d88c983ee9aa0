// Stand-in for ObjectBox's entity builder: takes an entity and its properties for the model, which
// the in-memory store does not read, so nothing is kept.
package entitymodel;

import io.objectbox.d_2;
import io.objectbox.e_2;

public class EntityModelBuilder {
    public int flags;

    public EntityModelBuilder(e_2 model, String name) {
    }

    public void id(long uid, int id) {
    }

    public void lastPropertyId(long uid, int id) {
    }

    public d_2 property(int type, String name) {
        return new d_2();
    }

    public void entityDone() {
    }
}
