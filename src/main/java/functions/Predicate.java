/*
 * Tests one untyped object and answers with a boolean.
 */
package functions;

public interface Predicate {
    boolean test(Object obj);
}
