// Stand-in for the consent SDK's request parameters.
package params;

public final class RequestParams {
    public boolean enabled;
    public String tag;
    public Object settings;
}
