package widget;

import routing.Route;

import registry.Component;
import registry.Provider;
import registry.Registry;

import observers.ErrorConsumer;
import observers.ErrorGuard;

import stream.CompletionObserver;
import stream.Emitter;
import stream.Event;

import functions.Action;
import functions.BiConsumer;
import functions.BiFunction;
import functions.Consumer;
import functions.Predicate;

import callbacks.ActionCallback;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import app.thermometer.ui.RoomClickListener;

import com.brirodex.temperature.utils.DateNames;
import com.brirodex.temperature.room.SelectLanguagesActivity;
import com.brirodex.temperature.room.SettingActivity;
import com.brirodex.temperature.weather.ui.activity.MultipleDaysActivity;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import java.util.LinkedHashSet;
import java.util.Set;

import notification.NotificationValue;

import refresh.RefreshListener;

import util.Checks;

/**
 * One class serves many callback roles; value is cast to whatever the called method needs, so a
 * mismatched value throws ClassCastException.
 */
public final class ActionDispatcher implements ActionCallback, RefreshListener, ErrorConsumer, Predicate, Consumer, Action, BiFunction {
    public static ActionDispatcher instance;
    public final int type;
    public final Object value;

    /**
     * Type 4 holds the registry's component, fetched once at construction.
     */
    public ActionDispatcher(Context context) {
        this.type = 4;
        this.value = (Component) ((Provider) Registry.get(context).provider).get();
    }

    public ActionDispatcher(int type) {
        this.type = type;
        // Type 11 gets a LinkedHashSet and every other type a SparseArray; for example type 11
        // gives 4, which is not 1.
        if ((type != 11 ? (char) 1 : (char) 4) != 1) {
            this.value = new LinkedHashSet();
        } else {
            this.value = new SparseArray();
        }
    }

    public ActionDispatcher(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        // value must be a Class here; this tests obj against it.
        return ((Class) this.value).isInstance(obj);
    }

    @Override
    public final void onError(Object obj) {
        if (!((ErrorGuard) this.value).flags.enabled) {
            ((ErrorGuard) this.value).target.getClass();
            throw null;
        }
    }

    @Override
    public final void onRefresh() {
        // Reading the static field makes sure the activity class is initialized.
        int i = MultipleDaysActivity.initMarker;
        ((MultipleDaysActivity) this.value).reload();
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ((BiConsumer) this.value).accept(obj, (Emitter) obj2);
        // The first argument is returned unchanged after both go to the consumer.
        return obj;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Consumer consumer = (Consumer) this.value;
        // A null error is rejected before it is wrapped into an Event.
        Checks.requireNonNull(error, "error is null");
        consumer.accept(new Event(NotificationValue.error(error)));
    }

    @Override
    public final void perform() {
        // Type 2 expects a RoomClickListener; every other type expects a SettingActivity.
        switch (this.type) {
            case 2:
                RoomClickListener receiver = (RoomClickListener) this.value;
                receiver.activity.startActivity(new Intent(receiver.activity, (Class<?>) WeatherActivity.class));
                receiver.activity.overridePendingTransition(2130772017, 2130772018);
                return;
            default:
                SettingActivity receiver2 = (SettingActivity) this.value;
                receiver2.startActivity(new Intent(receiver2, (Class<?>) SelectLanguagesActivity.class));
                receiver2.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
        }
    }

    /**
     * Only instances built with type 11 hold a Set, so other types fail the cast.
     */
    public final synchronized void removeRoute(Route route) {
        DateNames.checkNotNull(route, "route");
        ((Set) this.value).remove(route);
    }

    @Override
    public final void run() {
        ((CompletionObserver) this.value).onComplete();
    }
}
