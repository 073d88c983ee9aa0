// Stand-in for Lottie's LottieAnimationView: an ImageView that shows a drawable resource in place
// of an animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int drawableRes) {
        setImageResource(drawableRes);
    }

    /** The drawables are still, so there is nothing to play. */
    public void playAnimation() {
    }
}
