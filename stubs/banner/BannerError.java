// Stand-in for the ad SDK's load error; the stand-in only ever reports "no fill".
package banner;

public final class BannerError {
}
