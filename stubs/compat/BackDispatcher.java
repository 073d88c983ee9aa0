// Stand-in for the AppCompat back-press dispatcher: the last callback added with b() handles a
// back press while it is enabled.
package compat;

public final class BackDispatcher {
    BackCallback callback;

    public final void b(BackCallback callback) {
        this.callback = callback;
    }
}
