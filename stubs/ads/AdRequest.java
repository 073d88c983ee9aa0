// Stand-in for the ad SDK's ad request.
package ads;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
