/*
 * Combines two untyped objects into one untyped result.
 */
package functions;

public interface BiFunction {
    Object apply(Object first, Object second);
}
