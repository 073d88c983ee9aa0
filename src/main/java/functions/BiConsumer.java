/*
 * Takes a state object and an Emitter, and returns nothing.
 */
package functions;

import stream.Emitter;

public interface BiConsumer {
    void accept(Object state, Emitter emitter);
}
