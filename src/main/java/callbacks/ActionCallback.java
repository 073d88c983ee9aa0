package callbacks;

/**
 * An action that the interstitial helper h_2 runs, at once or after its ad.
 */
public interface ActionCallback {
    void perform();
}
