package loaders;

/**
 * Loads what a screen shows, from its cache or anew.
 */
public interface Loader {
    void onLoad();
}
