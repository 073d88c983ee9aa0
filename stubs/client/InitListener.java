// Stand-in for the ad SDK's initialisation listener; the stand-in initializer marks itself done,
// so it is never told anything.
package client;

public final class InitListener {
    public InitListener(AdsInitializer initializer) {
    }
}
