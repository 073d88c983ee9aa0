/*
 * Subclasses decide which Strategy instance create() builds and returns.
 */
package provider;

import strategy.Strategy;

public abstract class BaseProvider {
    public abstract Strategy create();
}
