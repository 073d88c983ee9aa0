package routing;

/**
 * A route kept in an ActionDispatcher's set (type 11).
 */
public interface Route {
}
