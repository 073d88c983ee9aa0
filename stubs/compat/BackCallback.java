package compat;

/**
 * Stand-in for the AppCompat back-press callback that BackDispatcher calls.
 */
public abstract class BackCallback {
    public boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
