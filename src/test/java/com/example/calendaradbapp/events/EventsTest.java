/*
 * Drives EventsActivity and its EventsCreateActivity form the way Android would. open taps a view,
 * takes the intent EventsActivity started for a result, and builds the form from it. back pauses
 * the list screen, delivers the form's result code and intent, resumes the screen and lays out the
 * RecyclerView so its rows exist. add chains both around typing a name and saving. The screen and
 * request fields carry state between these helpers, so open must run before back, and pick drives
 * the date dialog used on both screens.
 */
package com.example.calendaradbapp.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A day's events; add, edit, delete; the events survive a restart. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * JUnit makes a new test instance per test method, so each test starts with a freshly set-up
     * EventsActivity.
     */
    private ActivityController<EventsActivity> screen = Robolectric.buildActivity(EventsActivity.class).setup();
    private IntentForResult request;

    /** Taps the view and opens the form EventsActivity started for its result. */
    EventsCreateActivity open(View tapped) {
        tapped.performClick();
        // The request is kept so that back can answer it with the same intent.
        request = shadowOf(screen.get()).getNextStartedActivityForResult();
        return Robolectric.buildActivity(EventsCreateActivity.class, request.intent).setup().get();
    }

    /** Hands the form's result back to EventsActivity as Android does, and lists the day. */
    RecyclerView back(EventsCreateActivity form) {
        // Pausing before the result and resuming after it follows the order Android uses, so work
        // the screen does on resume sees the new result.
        screen.pause();
        shadowOf(screen.get()).receiveResult(request.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        screen.resume();
        RecyclerView list = screen.get().findViewById(R.id.rv_content);
        // Without measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would return null. The 1000 by 1000 bounds leave room for the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    RecyclerView add(String name) {
        EventsCreateActivity form = open(screen.get().findViewById(R.id.iv_add));
        ((EditText) form.findViewById(R.id.et_eventName)).setText(name);
        form.findViewById(R.id.fb_save).performClick();
        return back(form);
    }

    static void pick(View picker, int day) {
        picker.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Setting the date and then pressing the positive button fires the screen's date-set
        // listener with the given day.
        dialog.updateDate(2021, 0, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs main-thread work posted by the listener before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homesEventsIconListsTheAddedEvent() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_events).performClick();
        // Reusing the intent Home started gives EventsActivity whatever extras Home set on it.
        screen = Robolectric.buildActivity(EventsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.tv_noEvents).getVisibility());

        RecyclerView list = add("Puja");

        assertEquals(View.GONE, screen.get().findViewById(R.id.tv_noEvents).getVisibility());
        assertEquals("Puja", ((TextView) list.getChildAt(0).findViewById(R.id.tv_eventname)).getText().toString());
    }

    @Test
    public void tappingAnEventEditsIt() {
        // Tapping the first row opens the form for the saved event instead of a blank one.
        EventsCreateActivity form = open(add("Puja").getChildAt(0));
        ((EditText) form.findViewById(R.id.et_eventName)).setText("Path");
        form.findViewById(R.id.fb_save).performClick();

        // A single item after saving shows that the edit replaced the event rather than adding a
        // second one.
        assertEquals(1, back(form).getAdapter().getItemCount());
        assertEquals("Path", screen.get().events.get(0).name);
    }

    @Test
    public void deleteAsksFirstAndNoOnlyCloses() {
        EventsCreateActivity form = open(add("Puja").getChildAt(0));
        form.findViewById(R.id.fb_delete).performClick();
        // The dialog is read straight from the form. Its negative button must dismiss it and leave
        // the form open.
        form.deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.deleteDialog.isShowing());
        assertFalse(form.isFinishing());

        form.findViewById(R.id.fb_delete).performClick();
        // The positive answer must finish the form. The result handed back must then empty the
        // list and show the no-events label again.
        form.deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(form.isFinishing());
        assertEquals(0, back(form).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.tv_noEvents).getVisibility());
    }

    @Test
    public void eventsSurviveARestartOnThePickedDay() {
        EventsCreateActivity form = open(screen.get().findViewById(R.id.iv_add));
        ((EditText) form.findViewById(R.id.et_eventName)).setText("Puja");
        pick(form.findViewById(R.id.ly_dateSelection), 20);
        form.findViewById(R.id.fb_save).performClick();
        back(form);

        // The restarted screen must show nothing for its starting day. Picking day 20 must load
        // the saved event from storage, and the current-date button must bring back the empty day.
        EventsActivity restarted = Robolectric.buildActivity(EventsActivity.class).setup().get();
        assertEquals(0, restarted.events.size());
        pick(restarted.findViewById(R.id.iv_choose_date), 20);
        assertEquals("Puja", restarted.events.get(0).name);
        restarted.findViewById(R.id.iv_current_date).performClick();
        assertEquals(0, restarted.events.size());
    }

    @Test
    public void anEventWithoutNameIsRefused() {
        EventsCreateActivity form = open(screen.get().findViewById(R.id.iv_add));
        // Saving with no name must show the event_required toast and keep the form open. Whatever
        // result is handed back must add nothing.
        form.findViewById(R.id.fb_save).performClick();

        assertEquals(form.getString(R.string.event_required), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, back(form).getAdapter().getItemCount());
    }

    @Test
    public void anEditThatMovesTheDayLeavesTheOldDay() {
        // The event is first added on the screen's starting day and then moved to day 20 in the
        // form. The old day must end empty, and day 20 must hold exactly one event, not a copy on
        // each day.
        EventsCreateActivity form = open(add("Puja").getChildAt(0));
        pick(form.findViewById(R.id.ly_dateSelection), 20);
        form.findViewById(R.id.fb_save).performClick();

        assertEquals(0, back(form).getAdapter().getItemCount());
        pick(screen.get().findViewById(R.id.iv_choose_date), 20);
        assertEquals(1, screen.get().events.size());
    }
}
