// Stand-in for the ad SDK's parcel that carries the request configuration.
package client;

import banner.RequestSettings;

public final class RequestConfigParcel {
    public RequestConfigParcel(RequestSettings settings) {
    }
}
