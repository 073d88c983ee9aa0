// Stand-in for the AppCompat back-press dispatcher: the last callback added handles a
// back press while it is enabled.
package compat;

public final class BackDispatcher {
    BackCallback callback;

    public final void addCallback(BackCallback callback) {
        this.callback = callback;
    }
}
