package registry;

import support.ConsentState;

/**
 * The registry's component: the process's consent state.
 */
public final class Component extends ConsentState {
}
