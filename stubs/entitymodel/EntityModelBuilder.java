// Stand-in for ObjectBox's entity builder: writes an entity and its properties into the model.
package entitymodel;

import com.google.android.gms.internal.ads.dw;

import io.objectbox.d_2;
import io.objectbox.e_2;

import java.util.ArrayList;
import java.util.List;

public class EntityModelBuilder {
    private final e_2 model;
    private final int nameOffset;
    private final List<Integer> properties = new ArrayList<>();
    private d_2 property;
    private int id;
    private long uid;
    private int lastPropertyId;
    private long lastPropertyUid;
    public int flags;

    public EntityModelBuilder(e_2 model, String name) {
        this.model = model;
        this.nameOffset = model.a.createString(name);
    }

    public void id(long uid, int id) {
        this.uid = uid;
        this.id = id;
    }

    public void lastPropertyId(long uid, int id) {
        this.lastPropertyUid = uid;
        this.lastPropertyId = id;
    }

    public d_2 property(int type, String name) {
        finishProperty();
        property = new d_2(model.a, type, name);
        return property;
    }

    private void finishProperty() {
        if (property != null) {
            properties.add(property.finish());
            property = null;
        }
    }

    /** Writes the entity table (id/uid, name, properties, last property id/uid, flags). */
    public void entityDone() {
        finishProperty();
        int vector = model.a(properties);
        model.a.startTable(5);
        model.a.addStruct(0, dw.g(model.a, id, uid));
        model.a.addOffset(1, nameOffset);
        model.a.addOffset(2, vector);
        model.a.addStruct(3, dw.g(model.a, lastPropertyId, lastPropertyUid));
        model.a.addInt(4, flags);
        model.b.add(model.a.endTable());
    }
}
