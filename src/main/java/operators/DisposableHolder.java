package operators;

import reactive.DisposableBag;

/**
 * Holds what DeferredTask's default mode disposes.
 */
public final class DisposableHolder {
    public DisposableBag disposable;
}
