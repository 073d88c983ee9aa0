package callbacks;

/**
 * An action that InterstitialHelper runs, at once or after its ad.
 */
public interface ActionCallback {
    void perform();
}
