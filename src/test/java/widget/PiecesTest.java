/*
 * Unit checks of small app pieces under Robolectric. RemoteProxy is tried against an in-process
 * Binder that doubles an int or writes an exception, and several Parcelables are written and read
 * back. ActionDispatcher takes a different role depending on its constructor arguments, and each
 * role is exercised in turn. The remaining tests check suggestion filtering, the search menu, the
 * shared EmojiCompat, the strategy chosen by API level, and how HDMI plug broadcasts set
 * Utils.hdmiAudioState.
 */
package widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.emoji.EmojiCompatHolder;
import app.remote.RemoteProxy;

import com.brirodex.temperature.R;
import com.brirodex.temperature.utils.Utils;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import model.NamedCount;
import model.StringPair;
import modern.ModernStrategy;
import notification.NotificationValue;
import observers.ErrorGuard;
import platform.PlatformVersion;
import platform.VersionAwareProvider;
import routing.Route;
import stream.Event;
import strategy.LegacyStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Parcel written(Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinding to 0 makes createFromParcel read from the start; without it, reading would
        // begin after the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void remoteProxyReturnsReplyAndPassesOnException() throws Exception {
        RemoteProxy proxy = new RemoteProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Code 2 answers with a parcelled exception; any other code writes the
                // no-exception header and then twice the request's int.
                if (code == 2) {
                    reply.writeException(new IllegalStateException("refused"));
                } else {
                    reply.writeNoException();
                    reply.writeInt(data.readInt() * 2);
                }
                return true;
            }
        });
        Parcel request = Parcel.obtain();
        request.writeInt(21);
        // Code 1 with 21 gives 42; the int is read from the reply straight away, so transact has
        // already passed the exception header.
        Parcel reply = proxy.transact(request, 1);
        assertEquals(42, reply.readInt());
        // Returns the reply parcel to the pool once it is read.
        reply.recycle();
        // Parcel.readException rethrows a parcelled IllegalStateException with its message, here
        // "refused".
        assertEquals("refused", assertThrows(IllegalStateException.class, () -> proxy.transact(Parcel.obtain(), 2)).getMessage());
    }

    @Test
    public void parcelsRoundTrip() {
        NamedCount count = NamedCount.CREATOR.createFromParcel(written(new NamedCount("rain", 7)));
        assertEquals("rain", count.name);
        assertEquals(7, count.count);
        StringPair pair = StringPair.CREATOR.createFromParcel(written(new StringPair("a", null)));
        assertEquals("a", pair.first);
        // A null second string survives the round trip as null, not as an empty string.
        assertNull(pair.second);
        // The saved state wraps EMPTY_STATE as its super state; query and expanded must both
        // survive parcelling.
        SavedSearchState state = new SavedSearchState(android.view.AbsSavedState.EMPTY_STATE);
        state.query = "Oslo";
        state.expanded = true;
        SavedSearchState back = SavedSearchState.CREATOR.createFromParcel(written(state));
        assertEquals("Oslo", back.query);
        assertTrue(back.expanded);
    }

    @Test
    public void dispatcherRoles() {
        // With a Class argument, test is an instance check: "x" is a String, 1 is not.
        assertTrue(new ActionDispatcher(0, String.class).test("x"));
        assertFalse(new ActionDispatcher(0, String.class).test(1));

        ErrorGuard guard = new ErrorGuard();
        guard.flags.enabled = true;
        new ActionDispatcher(0, guard).onError(new Exception());
        guard.flags.enabled = false;
        // With the guard's flag set, onError returns quietly; with it cleared, the same call
        // throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new ActionDispatcher(0, guard).onError(new Exception()));

        Object[] got = new Object[2];
        stream.Emitter emitter = new stream.Emitter() { };
        // With a BiConsumer, apply passes both arguments to it and returns the first.
        assertEquals("s", new ActionDispatcher(0, (functions.BiConsumer) (s, e) -> { got[0] = s; got[1] = e; }).apply("s", emitter));
        assertArrayEquals(new Object[] {"s", emitter}, got);

        RuntimeException error = new RuntimeException();
        ActionDispatcher events = new ActionDispatcher(0, (functions.Consumer) e -> got[0] = e);
        events.accept(error);
        // With a Consumer, accept wraps the error in an Event whose value is a NotificationValue
        // holding that same error.
        assertSame(error, ((NotificationValue) ((Event) got[0]).value).error);
        // A null error is refused with a NullPointerException whose message is "error is null".
        assertEquals("error is null", assertThrows(NullPointerException.class, () -> events.accept(null)).getMessage());

        boolean[] done = new boolean[1];
        // With a CompletionObserver, run calls it.
        new ActionDispatcher(0, (stream.CompletionObserver) () -> done[0] = true).run();
        assertTrue(done[0]);

        // With kind 11 alone, value is a Set of routes, and removeRoute takes a route out of it.
        ActionDispatcher routes = new ActionDispatcher(11);
        Route route = new Route() { };
        ((Set) routes.value).add(route);
        routes.removeRoute(route);
        assertTrue(((Set) routes.value).isEmpty());
        assertThrows(NullPointerException.class, () -> routes.removeRoute(null));

        // Two dispatchers built on the same application share one value object.
        assertSame(new ActionDispatcher(app).value, new ActionDispatcher(app).value);
    }

    @Test
    public void suggestionsFilterByTypedText() throws InterruptedException {
        SuggestionAdapter adapter = new SuggestionAdapter();
        adapter.keys = new String[] {"Paris", "Berlin", "parma"};
        adapter.items = new ArrayList<>(Arrays.asList(adapter.keys));
        // The adapter is built without a context, so its inflater is set by hand before getView is
        // called.
        adapter.inflater = LayoutInflater.from(app);
        adapter.getFilter().filter("PA");
        // Filtering runs off the main thread, so this waits, for up to 2000 rounds of 5 ms plus an
        // idle, until the count moves from 3.
        for (int i = 0; i < 2000 && adapter.getCount() == 3; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Matching ignores case: "PA" keeps Paris and parma and drops Berlin, in their original
        // order.
        assertEquals(Arrays.asList("Paris", "parma"), adapter.items);
        // Position 1 after filtering is "parma", inflated into the row's suggestion_text.
        TextView text = adapter.getView(1, null, new FrameLayout(app)).findViewById(R.id.suggestion_text);
        assertEquals("parma", text.getText().toString());
    }

    @Test
    public void searchMenuOpensSearchView() {
        MaterialSearchView searchView = new MaterialSearchView(app, null);
        // The menu item argument is not needed, so null is passed; the listener reports the click
        // as handled.
        assertTrue(new SearchMenuListener(searchView).onMenuItemClick(null));
        assertEquals(View.VISIBLE, searchView.getVisibility());
    }

    @Test
    public void emojiCompatIsShared() {
        android.content.Context wrapper = new android.content.ContextWrapper(app);
        // The same instance comes back for a wrapper and for the application, so the holder does
        // not key on the context object it is given.
        assertSame(EmojiCompatHolder.getEmojiCompat(wrapper), EmojiCompatHolder.getEmojiCompat(app));
    }

    @Test
    public void providerFollowsApiLevel() {
        Integer saved = PlatformVersion.apiLevel;
        PlatformVersion.apiLevel = 33;
        // Level 33 gives the legacy strategy and level 34 the modern one.
        assertTrue(new VersionAwareProvider().create() instanceof LegacyStrategy);
        PlatformVersion.apiLevel = 34;
        assertTrue(new VersionAwareProvider().create() instanceof ModernStrategy);
        // Restores the saved level so other tests see the real value.
        PlatformVersion.apiLevel = saved;
    }

    @Test
    public void hdmiPlugBroadcastReachesTheAppsReceiver() {
        Intent plug = new Intent("android.media.action.HDMI_AUDIO_PLUG");
        // putExtra replaces the state on the same intent each time; idling the main looper
        // delivers each broadcast before the assert.
        app.sendBroadcast(plug.putExtra("android.media.extra.AUDIO_PLUG_STATE", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Utils.hdmiAudioState);
        app.sendBroadcast(plug.putExtra("android.media.extra.AUDIO_PLUG_STATE", 0));
        shadowOf(Looper.getMainLooper()).idle();
        // State 1 maps to 2 and state 0 maps to 1.
        assertEquals(1, Utils.hdmiAudioState);
        app.sendBroadcast(plug.putExtra("android.media.extra.AUDIO_PLUG_STATE", 5));
        shadowOf(Looper.getMainLooper()).idle();
        // An unknown state, here 5, leaves the value at 1.
        assertEquals(1, Utils.hdmiAudioState);
    }
}
