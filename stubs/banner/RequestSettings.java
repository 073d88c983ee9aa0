// Stand-in for the ad SDK's request configuration; -1 marks a tag as unset.
package banner;

public final class RequestSettings {
    public int primaryTag = -1;
    public int secondaryTag = -1;
}
