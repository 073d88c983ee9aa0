package compat;

import android.app.Activity;

/**
 * Stand-in for the AppCompat activity base: a plain Activity whose back press goes to the
 * callbacks registered on its dispatcher, h().
 */
public class CompatActivity extends Activity {
    private final BackDispatcher backDispatcher = new BackDispatcher();

    public final BackDispatcher h() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }
}
