package app.emoji;

import android.content.Context;

import androidx.emoji2.text.o_2;

public final class EmojiCompatHolder {
    public static final EmojiCompatHolder instance;

    public o_2 emojiCompat;

    /**
     * Builds the shared o_2 only on the first call, under the holder's lock, so just one is made.
     * The application context is used when present so no activity is held by it.
     */
    public static o_2 getEmojiCompat(Context context) {
        synchronized (instance) {
            if (instance.emojiCompat == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }

                instance.emojiCompat = new o_2(context, 5);
            }

            return instance.emojiCompat;
        }
    }

    static {
        EmojiCompatHolder holder = new EmojiCompatHolder();

        holder.emojiCompat = null;

        instance = holder;
    }
}
