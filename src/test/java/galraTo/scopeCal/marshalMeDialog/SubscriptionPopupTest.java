/*
 * Robolectric tests of the popup that PopupSubscriber shows over a MainActivity. They cover
 * closing it with a click on the button or on its container, and getting a false answer from
 * copyBusLife. The show helper calls showPopup, drains the main looper, checks that the window is
 * visible and returns the window the subscriber holds. The second test reuses the subscriber from
 * getInstance after the first activity is destroyed. It checks that the popup is rebuilt on the
 * next activity's context and window token.
 */
package galraTo.scopeCal.marshalMeDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionPopupTest {

    private PopupWindow show(PopupSubscriber subscriber, Activity activity) {
        subscriber.showPopup(activity);
        // Runs whatever showPopup left on the main looper before the window is checked as showing.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = subscriber.popupWindow;
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void popupShowsItsLayoutAClickOnEitherPartClosesItAndTheAnswerIsNotSubscribed() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupSubscriber subscriber = PopupSubscriber.getInstance();

        PopupWindow popup = show(subscriber, activity);
        // The view is found by a raw resource id, so a change in the generated ids breaks this
        // lookup.
        Button button = popup.getContentView().findViewById(0x7f0a00d2);
        assertTrue(button.isShown());
        assertTrue(button.getText().length() > 0);
        button.performClick();
        assertFalse(popup.isShowing());
        // A button click must also clear the subscriber's popupWindow field, not only hide the
        // window.
        assertNull(subscriber.popupWindow);

        popup = show(subscriber, activity);
        RelativeLayout container = popup.getContentView().findViewById(0x7f0a034a);
        container.performClick();
        assertFalse(popup.isShowing());

        // The one-slot array lets the anonymous listener store its result; it stays null if
        // onResult never runs, and the assertEquals below then fails.
        final Boolean[] answer = new Boolean[1];
        subscriber.copyBusLife(activity, new ResultListener() {
            @Override
            public void onResult(boolean success) {
                answer[0] = success;
            }
        });
        // The main looper is not idled before this check, so the test expects copyBusLife to call
        // back before it returns.
        assertEquals(Boolean.FALSE, answer[0]);
    }

    @Test
    public void afterItsActivityIsDestroyedThePopupShowsInTheNextActivity() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        PopupSubscriber subscriber = PopupSubscriber.getInstance();
        show(subscriber, first.get());
        // The first activity is fully torn down while the subscriber still holds the popup shown
        // in it.
        first.pause().stop().destroy();

        Activity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow popup = show(subscriber, next);

        // The content view's context and its window token must both come from the new activity,
        // not the destroyed one.
        assertSame(next, popup.getContentView().getContext());
        assertSame(next.getWindow().getDecorView().getWindowToken(), popup.getContentView().getApplicationWindowToken());
        // Closes the popup so the window is not left open after the test.
        popup.dismiss();
    }
}
