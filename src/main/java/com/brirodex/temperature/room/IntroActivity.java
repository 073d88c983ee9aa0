/*
 * Builds the intro screen by inflating its layout and checking each required child view in a fixed
 * order, bundling them into a SharedHolder. Once every view is found it sets the content, posts a
 * banner task to the ad frame, and attaches click listeners to the action and link views. If any
 * lookup fails, the id that was being looked up is reported in a NullPointerException. The
 * lifecycle callbacks forward resume, pause and destroy to lifecycleListener when it is set;
 * nothing in this class assigns it.
 */
package com.brirodex.temperature.room;

import app.thermometer.ui.IntroClickListener;
import app.ads.BannerTask;

import views.ViewLookup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirodex.temperature.R;
import com.brirodex.temperature.weather.ui.activity.BaseActivity;

import banner.BannerView;

import shared.SharedHolder;

public class IntroActivity extends BaseActivity {
    /**
     * Null until onCreate has found every required view.
     */
    public SharedHolder binding;
    public FrameLayout frameLayout;

    public static final int DEFAULT_STATE = 0;

    public BannerView lifecycleListener;

    /**
     * Starts at DEFAULT_STATE; nothing in this class changes it.
     */
    public int state = DEFAULT_STATE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.parseColor("#2196F3"));

        // Inflated with no parent and not attached, so the root only enters the window through
        // setContentView below.
        View viewRoot = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // i always holds the id currently being looked up. If the ad frame exists but
        // ccannot_find_temperature does not, the nesting exits with i set to that id, and the
        // exception names it.
        int i = R.id.ad_frame_layout;
        FrameLayout ad_frame_layout = (FrameLayout) ViewLookup.findChildViewById(viewRoot, R.id.ad_frame_layout);
        if (ad_frame_layout != null) {
            i = R.id.ccannot_find_temperature;
            ConstraintLayout ccannot_find_temperature = (ConstraintLayout) ViewLookup.findChildViewById(viewRoot, R.id.ccannot_find_temperature);
            if (ccannot_find_temperature != null) {

                i = R.id.test_container;
                LinearLayout test_container = (LinearLayout) ViewLookup.findChildViewById(viewRoot, R.id.test_container);

                if(test_container != null) {
                    // The root view goes into the holder twice, once as the root and once as
                    // constraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewRoot;
                    i = R.id.textheprecise2;
                    TextView textheprecise2 = (TextView) ViewLookup.findChildViewById(viewRoot, R.id.textheprecise2);
                    if (textheprecise2 != null) {
                        i = R.id.textview_detail;
                        TextView textview_detail = (TextView) ViewLookup.findChildViewById(viewRoot, R.id.textview_detail);
                        if (textview_detail != null) {
                            i = R.id.textview_installed;
                            TextView textview_installed = (TextView) ViewLookup.findChildViewById(viewRoot, R.id.textview_installed);
                            if (textview_installed != null) {
                                i = R.id.textview_name;
                                TextView textview_name = (TextView) ViewLookup.findChildViewById(viewRoot, R.id.textview_name);
                                if (textview_name != null) {
                                    SharedHolder holder = new SharedHolder((ConstraintLayout) viewRoot, ad_frame_layout, ccannot_find_temperature, test_container, constraintLayout, textheprecise2, textview_detail, textview_installed, textview_name);
                                    this.binding = holder;
                                    setContentView(constraintLayout);

                                    // Runs after setContentView, so this finds the same ad frame
                                    // already bound above.
                                    frameLayout=findViewById(R.id.ad_frame_layout);
                                    // post queues the banner task to run after the frame has been
                                    // attached, instead of running it during onCreate.
                                    frameLayout.post(new BannerTask(25, this));

                                    // Both views get IntroClickListener on this activity; only the
                                    // second argument differs, 0 for the action view and 1 for the
                                    // link view.
                                    TextView assess = (TextView) binding.actionView;
                                    assess.setOnClickListener(new IntroClickListener(IntroActivity.this,0));

                                    TextView readmoree = (TextView) binding.linkView;
                                    readmoree.setOnClickListener(new IntroClickListener(IntroActivity.this,1));
                                    // Returning here is the only way to skip the missing-view
                                    // exception.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewRoot.getResources().getResourceName(i)));

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (lifecycleListener != null) {
            lifecycleListener.resume();
        }
    }

    @Override
    public final void onPause() {
        // Pause and destroy reach the listener before the superclass call; resume reaches it
        // after.
        if (lifecycleListener != null) {
            lifecycleListener.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (lifecycleListener != null) {
            lifecycleListener.destroy();
        }
        super.onDestroy();
    }

}
