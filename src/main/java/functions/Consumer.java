/*
 * Takes one object and returns nothing; it is called for its effect.
 */
package functions;

public interface Consumer {
    void accept(Object obj);
}
