/*
 * Shows a language picker: it inflates the layout, checks three required views, binds them into
 * LanguageViews and sets the content. It then gives the recycler a grid layout and fills a list of
 * six languages, each with a display name, flag drawable and language code. That list and this
 * activity are passed to a ForecastAdapter, and a banner task is posted to the ad frame. A missing
 * view raises a NullPointerException naming its id, and the lifecycle callbacks forward to
 * lifecycleListener when it is set.
 */
package com.brirodex.temperature.room;

import binding.LanguageViews;

import app.ads.BannerTask;

import app.thermometer.ui.ForecastAdapter;

import views.ViewLookup;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirodex.temperature.R;
import com.brirodex.temperature.model.Languagespogo;
import com.brirodex.temperature.weather.ui.activity.BaseActivity;

import banner.BannerView;

import java.util.ArrayList;

public class SelectLanguagesActivity  extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public LanguageViews binding;
    /**
     * Nothing in this class assigns it, so the lifecycle forwarding below only acts if other code
     * sets it.
     */
    public BannerView lifecycleListener;

    /**
     * Filled in onCreate; the adapter gets this same list object, so the order of the add calls is
     * the order it receives.
     */
    public final ArrayList<Languagespogo> list = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewRoot = getLayoutInflater().inflate(R.layout.activity_select_languages, null, false);
        // i tracks the id being looked up, so the final exception names the first view that is
        // missing.
        int i = R.id.place_hold;
        FrameLayout fullframe = (FrameLayout) ViewLookup.findChildViewById(viewRoot, R.id.place_hold);
        if (fullframe != null) {
            i = R.id.rvlist_lang;
            RecyclerView rvlist_lang = (RecyclerView) ViewLookup.findChildViewById(viewRoot, R.id.rvlist_lang);
            if (rvlist_lang != null) {
                i = R.id.text_head;
                TextView text_head = (TextView) ViewLookup.findChildViewById(viewRoot, R.id.text_head);
                if (text_head != null) {
                    ConstraintLayout cconstraintLayout = (ConstraintLayout) viewRoot;
                    LanguageViews views = new LanguageViews(cconstraintLayout, fullframe, rvlist_lang, text_head);
                    this.binding = views;
                    setContentView(cconstraintLayout);
                    getApplicationContext();
                    ((RecyclerView) binding.languageList).setLayoutManager(new GridLayoutManager());

                    // Each entry holds a display name, a flag drawable and a language code, the
                    // code being the value a selection can use.
                    list.add(new Languagespogo("English", R.drawable.flag_en, "en"));
                    list.add(new Languagespogo("German", R.drawable.flag_de, "de"));
                    list.add(new Languagespogo("Spanish", R.drawable.flag_es, "es"));
                    list.add(new Languagespogo("Italian", R.drawable.flag_it, "it"));
                    list.add(new Languagespogo("Turkish", R.drawable.flag_tr, "tr"));
                    list.add(new Languagespogo("Dutch", R.drawable.flag_nl, "nl"));


                    ForecastAdapter ObjectAdapter = new ForecastAdapter();
                    // This assigns the reference, so later changes to the list reach the adapter
                    // only if it is notified.
                    ObjectAdapter.items = list;
                    ObjectAdapter.context = SelectLanguagesActivity.this;

                    ((RecyclerView) binding.languageList).setAdapter(ObjectAdapter);
                    FrameLayout adFrame = (FrameLayout) binding.adFrame;
                    // Deferred by post until the frame has been attached; the argument 27 is
                    // passed as it stands.
                    adFrame.post(new BannerTask(27, this));
                    return;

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
