// Stand-in for the AppCompat back-press callback that BackDispatcher calls.
package compat;

public abstract class BackCallback {
    final boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
