package registry;

/**
 * Makes the registry's component on first use and gives the same one after.
 */
public final class Provider {
    private Component component;

    public final synchronized Object get() {
        if (component == null) {
            component = new Component();
        }
        return component;
    }
}
