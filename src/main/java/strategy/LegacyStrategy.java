package strategy;

/** The strategy for API levels below 34. */
public final class LegacyStrategy implements Strategy {
}
