package listener;

/**
 * Gets the results of a stored-data query: now, and again after each change.
 */
public interface ResultListener {
    void onResult(Object result);
}
