/*
 * A marker type with no methods; LegacyStrategy and ModernStrategy implement it.
 */
package strategy;

public interface Strategy {
}
