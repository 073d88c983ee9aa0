/*
 * Groups the four views of the language screen in fields typed as Object. Callers cast them back,
 * as BannerTask casts adFrame to FrameLayout. The constructor's parameter types are the only
 * record of each view's class.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the language screen.
 */
public final class LanguageViews {
    public final Object rootLayout, adFrame, languageList, headingText;

    public LanguageViews(ConstraintLayout rootLayout, FrameLayout adFrame, RecyclerView languageList, TextView headingText) {
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
        this.languageList = languageList;
        this.headingText = headingText;
    }
}
