/*
 * A callback with no argument and no result, run for its effect.
 */
package functions;

public interface Action {
    void run();
}
