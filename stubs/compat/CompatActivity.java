// Stand-in for the AppCompat activity base: a plain Activity whose back press goes to the callback
// registered on its dispatcher, h().
package compat;

import android.app.Activity;

public class CompatActivity extends Activity {
    private final BackDispatcher backDispatcher = new BackDispatcher();

    public final BackDispatcher h() {
        return backDispatcher;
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
