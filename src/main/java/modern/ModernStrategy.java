package modern;

import strategy.Strategy;

/** The strategy for API level 34 and above. */
public final class ModernStrategy implements Strategy {
}
