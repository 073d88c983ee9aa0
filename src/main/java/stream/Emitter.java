package stream;

/**
 * Receives the values that a generator hands on.
 */
public interface Emitter {
}
