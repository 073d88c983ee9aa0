/*
 * Drives the intro screens of IntroActivity from button clicks. Each action-0 click raises
 * activity.state. Pages 1 and 2 restyle the screen by changing the status-bar and background
 * colour and the texts. Page 3 moves on through an interstitial when one is held.
 */
package app.thermometer.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.ads.InterstitialHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirodex.temperature.R;
import com.brirodex.temperature.room.IntroActivity;

import actions.ActionCallback;
import callbacks.AdShowCallback;
import fullscreen.FullScreenAd;
import handlers.ResultHandler;

/**
 * Click handler for IntroActivity. Action 0 steps through the intro pages, and any other action
 * goes through InterstitialHelper with a ResultHandler.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final int action;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.action != 0) {
            InterstitialHelper.getInstance(this.activity).show(new ResultHandler(4, this));
            return;
        }

        IntroActivity activity = this.activity;

        // The state is raised before it is checked, so the first click shows page 1. Clicks past 3
        // raise the state further but match no branch and change nothing.
        ++activity.state;
        if (activity.state == 1) {
            // The status bar and the root background get the same colour, so the page appears as
            // one block.
            activity.getWindow().setStatusBarColor(Color.parseColor("#FF9800"));
            ((TextView) activity.binding.titleText).setText(activity.getString(R.string.heading2));
            ((TextView) activity.binding.descriptionText).setText(activity.getString(R.string.addescription2));
            ((ConstraintLayout) activity.binding.rootLayout).setBackgroundColor(Color.parseColor("#FF9800"));
        }

        if (activity.state == 2) {
            activity.getWindow().setStatusBarColor(Color.parseColor("#009688"));
            ((TextView) activity.binding.titleText).setText(activity.getString(R.string.thermometer));
            ((TextView) activity.binding.descriptionText).setText(activity.getString(R.string.addescription3));
            ((ConstraintLayout) activity.binding.rootLayout).setBackgroundColor(Color.parseColor("#009688"));
        }

        if (activity.state == 3) {
            // At state 3, an ad held in helper.ad is shown and the callback runs through
            // AdShowCallback. With no ad the callback runs at once.
            InterstitialHelper helper = InterstitialHelper.getInstance(activity);
            ActionCallback callback = new ActionCallback(1, this);
            FullScreenAd ad = helper.ad;
            if (ad != null) {
                // The ad is shown before the callback is attached, and AdShowCallback gets the
                // helper and the ActionCallback. helper.context is cast to Activity, so the helper
                // must have been created with an Activity.
                ad.show((Activity) helper.context);
                helper.ad.setCallback(new AdShowCallback(helper, callback, 1));
            } else {
                // no ad loaded: continue right away
                callback.invoke();
                // A new ad is requested after the callback has run, so a later click can find one
                // held.
                helper.load();
            }
        }
    }
}
