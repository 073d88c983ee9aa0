// Stand-in for the AppCompat HTML helper of API 24 and above.
package compat;

import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {
    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
