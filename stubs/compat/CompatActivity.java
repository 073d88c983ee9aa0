// Stand-in for the AppCompat activity base: a plain Activity whose back press goes to the callback
// registered on getOnBackPressedDispatcher(), and that is made again when it shows after a night
// mode change.
package compat;

import android.app.Activity;

public class CompatActivity extends Activity {
    private final BackDispatcher backDispatcher = new BackDispatcher();
    private final int nightMode = ThemeDelegate.mode;

    public final BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (nightMode != ThemeDelegate.mode) {
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        BackCallback callback = backDispatcher.callback;
        if (callback != null && callback.enabled) {
            callback.handleOnBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
