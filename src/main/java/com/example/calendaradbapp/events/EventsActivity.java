/*
 * Shows the saved events for one selected day and lets the user pick another day, jump back to
 * today, or create an event. selectedDate drives the screen: setDate renders it as the heading,
 * and refreshEvents loads that day's list from EventStore under a ddMMyyyy key and hands it to the
 * adapter. New events come back from EventsCreateActivity as JSON under request code 22.
 * onActivityResult stores them and sets needsRefresh, so the onResume that follows reloads the
 * list. The date picker is bounded by minDate and maxDate.
 */
package com.example.calendaradbapp.events;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.components.BaseActivity;

import app.events.adapter.Event;
import app.events.adapter.EventAdapter;
import app.events.adapter.EventStore;

import app.util.AppUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class EventsActivity extends BaseActivity implements EventAdapter.OnEventClickListener, View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Replaced as a whole by refreshEvents rather than changed in place, which is why the
     * adapter's items field is reassigned to match.
     */
    public ArrayList<Event> events;
    public EventAdapter eventsAdapter;
    public TextView noEventsView;
    public TextView dateView;
    public TextView currentDateView;
    /**
     * Starts true so the first onResume loads the list; afterwards onActivityResult decides
     * whether the next onResume reloads.
     */
    public boolean needsRefresh;
    public Calendar selectedDate;
    public Calendar minDate;
    public Calendar maxDate;
    public RecyclerView eventsList;

    public EventsActivity() {
        this.events = new ArrayList<>();
        this.needsRefresh = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        // Block screenshots of this screen (FLAG_SECURE)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.eventsAdapter = new EventAdapter(this.events, this);
        this.eventsList = findViewById(R.id.rv_content);
        this.eventsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.eventsList.setAdapter(this.eventsAdapter);
        this.noEventsView = (TextView) findViewById(R.id.tv_noEvents);
        this.currentDateView = (TextView) findViewById(R.id.iv_current_date);
        this.currentDateView.setOnClickListener(this);
        this.dateView = (TextView) findViewById(R.id.tv_date);
        findViewById(R.id.iv_choose_date).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        // The selected day starts at the current moment, and currentDateView is labelled with
        // today's day of the month.
        this.selectedDate = Calendar.getInstance();
        this.currentDateView.setText(AppUtils.formatDate(Calendar.getInstance(), "dd"));
        this.maxDate = Calendar.getInstance();
        // Only the date fields are set, so the time of day stays at the current time.
        this.maxDate.set(2021, Calendar.DECEMBER, 31);
        this.minDate = Calendar.getInstance();
        this.minDate.set(2020, Calendar.JANUARY, 1);
        // Only the heading is filled here; the list is first loaded in onResume, which runs after
        // onCreate.
        setDate();
    }

    @Override
    public void attachBaseContext(Context base) {
        AppUtils.setAppLocale(base);
        super.attachBaseContext(base);
    }

    public void showEmptyState(boolean show) {
        if (show) {
            this.noEventsView.setVisibility(View.VISIBLE);
            this.eventsList.setVisibility(View.GONE);
            return;
        }
        this.noEventsView.setVisibility(View.GONE);
        this.eventsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month arrives zero-based from DatePickerDialog, the same numbering Calendar.set
        // expects, so it needs no adjustment.
        this.selectedDate.set(year, month, dayOfMonth);
        setDate();
        refreshEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
        if (this.needsRefresh) {
            refreshEvents();
        }
    }

    public final void setDate() {
        // With an English locale, 5 March 2021 renders as "05  March  2021", with two spaces
        // between the parts.
        this.dateView.setText(AppUtils.formatDate(this.selectedDate, "dd  MMMM  yyyy"));
    }

    public final void refreshEvents() {
        // The "jump to today" button is only shown when another day is selected
        if (!AppUtils.formatDate(this.selectedDate, "dd-MM-yyyy").equals(AppUtils.formatDate(Calendar.getInstance(), "dd-MM-yyyy"))) {
            this.currentDateView.setVisibility(View.VISIBLE);
        } else {
            this.currentDateView.setVisibility(View.INVISIBLE);
        }
        // Events are keyed by day; for example, 5 March 2021 gives the key "05032021".
        this.events = EventStore.getInstance(this).getEvents(AppUtils.formatDate(this.selectedDate, "ddMMyyyy"));
        Log.e("size events activity", "" + this.events.size());
        this.eventsAdapter.items = this.events;
        // After the adapter is notified, the empty view is toggled through the adapter's listener,
        // which is this activity as passed in onCreate. A list of size zero shows noEventsView and
        // hides the list.
        this.eventsAdapter.notifyDataSetChanged();
        ((EventsActivity) this.eventsAdapter.listener).showEmptyState(this.eventsAdapter.items.size() <= 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 22 with RESULT_OK stores an event. Any other result sets needsRefresh
        // true only for request 223, so a cancelled create skips the reload.
        if (requestCode != 22 || resultCode != RESULT_OK) {
            this.needsRefresh = requestCode == 223;
            return;
        }
        Log.e("eventafteractivity", "in");
        // Without data nothing is stored, but needsRefresh still becomes true below.
        if (data != null) {
            // The extra holds the Gson JSON that EventsActivity's create screen builds on save.
            Event event = new Gson().fromJson(data.getStringExtra("data"), Event.class);
            Log.e("eventafteractivity", event.dateText);
            EventStore instance = EventStore.getInstance(this);
            // The key comes from the event's date, in the same ddMMyyyy form refreshEvents uses.
            String dateKey = AppUtils.formatDate(event.calendar, "ddMMyyyy");
            boolean isNewDate = false;
            Objects.requireNonNull(instance);
            // An event with no stored key, or whose key matches its current date, goes straight to
            // updateEvent with isNewDate true. Otherwise it is added first, and updateEvent then
            // gets false.
            if (event.dateKey == null || dateKey.equals(event.dateKey)) {
                isNewDate = true;
            } else {
                instance.addEvent(event);
            }
            instance.updateEvent(dateKey, event, isNewDate);
        }
        this.needsRefresh = true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add) {
            startActivityForResult(new Intent(this, EventsCreateActivity.class), 22);
        } else if (view.getId() == R.id.iv_choose_date) {
            // The picker opens on selectedDate, with the zero-based Calendar.MONTH that the dialog
            // expects.
            DatePickerDialog pickerDialog = new DatePickerDialog(this, this, this.selectedDate.get(Calendar.YEAR), this.selectedDate.get(Calendar.MONTH), this.selectedDate.get(Calendar.DAY_OF_MONTH));
            // Both limits come from minDate and maxDate in onCreate, so days outside that range
            // cannot be picked.
            pickerDialog.getDatePicker().setMinDate(this.minDate.getTimeInMillis());
            pickerDialog.getDatePicker().setMaxDate(this.maxDate.getTimeInMillis());
            pickerDialog.show();
        } else if (view.getId() == R.id.iv_current_date) {
            // Resetting to now also hides currentDateView, because refreshEvents then finds that
            // the selected day equals today.
            this.selectedDate = Calendar.getInstance();
            setDate();
            refreshEvents();
        }
    }
}
