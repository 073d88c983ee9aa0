// Stand-in for the EmojiCompat instance: built with a context and flags, which it does not use.
package androidx.emoji2.text;

import android.content.Context;

public final class EmojiCompat {
    public EmojiCompat(Context context, int flags) {
    }
}
