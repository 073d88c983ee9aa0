package operators;

import reactive.DisposableBag;
import stream.CompletionObserver;

/**
 * A completion passed on to downstream (DeferredTask 1), which then disposes upstream.
 */
public final class MaybeSubscriber {
    public CompletionObserver downstream;
    public DisposableBag upstream;
}
