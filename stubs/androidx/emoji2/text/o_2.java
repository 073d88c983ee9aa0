// Stand-in for the EmojiCompat instance: keeps the context it is built with.
package androidx.emoji2.text;

import android.content.Context;

public final class o_2 {
    public final Context context;

    public o_2(Context context, int flags) {
        this.context = context;
    }
}
