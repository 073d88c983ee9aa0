// Stand-in for ObjectBox's store builder. Like the real store, which lives in a file under the
// app's files dir, there is one store per files dir (per process), shared by every build().
package io.objectbox;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    private static final Map<String, BoxStore> STORES = new HashMap<>();
    public final List<EntityInfo<?>> e = new ArrayList<>();
    private String dir = "";

    public b_2(byte[] model) {
    }

    public b_2 androidContext(Context context) {
        dir = context.getFilesDir().getAbsolutePath();
        return this;
    }

    public BoxStore build() {
        synchronized (STORES) {
            BoxStore store = STORES.get(dir);
            if (store == null) {
                store = new BoxStore(e);
                STORES.put(dir, store);
            }
            return store;
        }
    }
}
