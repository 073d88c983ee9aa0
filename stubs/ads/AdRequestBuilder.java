// Stand-in for the ad SDK's request builder.
package ads;

public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
