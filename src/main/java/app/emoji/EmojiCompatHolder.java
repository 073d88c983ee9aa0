package app.emoji;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiCompatHolder {
    public static final EmojiCompatHolder instance;

    public EmojiCompat emojiCompat;

    /**
     * Builds the shared EmojiCompat only on the first call, under the holder's lock, so just one is made.
     * The application context is used when present so no activity is held by it.
     */
    public static EmojiCompat getEmojiCompat(Context context) {
        synchronized (instance) {
            if (instance.emojiCompat == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }

                instance.emojiCompat = new EmojiCompat(context, 5);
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
