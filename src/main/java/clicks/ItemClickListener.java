package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.thermometer.ui.ForecastAdapter;
import app.thermometer.ui.PreferencesHolder;

import com.brirodex.temperature.model.Languagespogo;
import com.brirodex.temperature.room.IntroActivity;

import handlers.ResultHandler;

/**
 * Mode 3: a tapped language row saves the language and "islang", then opens the intro, or the main
 * screen where the intro has been seen.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ForecastAdapter adapter;
    public final Languagespogo item;

    public ItemClickListener(ForecastAdapter adapter, int mode, Languagespogo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = (Activity) adapter.context;
        PreferencesHolder.getInstance(activity).prefs.edit()
                .putString("language", item.code).putBoolean("islang", true).apply();
        if (PreferencesHolder.getInstance(activity).prefs.getBoolean("intro", false)) {
            new ResultHandler(6, activity).perform();
        } else {
            activity.startActivity(new Intent(activity, IntroActivity.class));
        }
        activity.finish();
    }
}
