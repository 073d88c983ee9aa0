package compat;

import java.util.ArrayList;

/**
 * Stand-in for the AppCompat back-press dispatcher: the last enabled callback added with b()
 * handles a back press.
 */
public final class BackDispatcher {
    private final ArrayList<BackCallback> callbacks = new ArrayList<>();

    public final void b(BackCallback callback) {
        callbacks.add(callback);
    }

    final boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
