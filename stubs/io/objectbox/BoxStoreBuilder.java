// Stand-in for ObjectBox's store builder. Like the real store, which lives in a file under the
// app's files dir, there is one store per files dir (per process), shared by every build().
package io.objectbox;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStoreBuilder {
    private static final Map<String, BoxStore> STORES = new HashMap<>();
    public final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    private String dir = "";

    public BoxStoreBuilder(byte[] model) {
    }

    public BoxStoreBuilder androidContext(Context context) {
        dir = context.getFilesDir().getAbsolutePath();
        return this;
    }

    public BoxStore build() {
        synchronized (STORES) {
            BoxStore store = STORES.get(dir);
            if (store == null) {
                store = new BoxStore(entityInfoList);
                STORES.put(dir, store);
            }
            return store;
        }
    }
}
