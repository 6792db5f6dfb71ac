/*
 * Form for creating or editing one event: its name, notes, date, time, reminder and repeat label.
 * selectedDate holds the chosen moment; the date and time pickers write into it, and
 * updateDateText and updateTimeText re-render it. An Event passed as the serializable "data" extra
 * pre-fills the form and shows the delete button; otherwise a new Event is started and delete is
 * hidden. Reminder and repeat choices come from radio dialogs that update event and the labels.
 * Saving copies the form into event, serialises it to JSON and returns it to the caller with
 * RESULT_OK.
 */
package com.example.calendaradbapp.events;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.bengali.topcalendars.R;
import com.google.gson.Gson;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.common.CancelDeleteListener;
import app.common.DeleteConfirmListener;
import app.common.OptionCheckListener;

import app.events.adapter.Event;

import app.util.AppUtils;

import java.util.Calendar;

public class EventsCreateActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, RadioGroup.OnCheckedChangeListener, OptionCheckListener {
    public ImageView notificationCancelButton;
    public TextView reminderView;
    public TextView repeatView;
    public ImageView repeatCancelButton;
    public TextView dateView;
    /**
     * Holds whichever radio dialog was shown last, reminder or repeat, so onCheckedChanged can
     * dismiss it.
     */
    public AlertDialog dialog;
    /**
     * Created once here and reused for every delete prompt; its title and buttons are set again on
     * each tap.
     */
    public AlertDialog deleteDialog;
    public Calendar selectedDate;
    public TextView timeView;
    public EditText notesInput;
    public EditText eventNameInput;
    /**
     * Not null after onCreate, since a fresh Event is created when none was passed in.
     */
    public Event event;
    /**
     * Becomes true only on a successful save, just before finish.
     */
    public boolean saved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_create);
        // Block screenshots of this screen (FLAG_SECURE)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.dateView = (TextView) findViewById(R.id.tv_date);
        this.timeView = (TextView) findViewById(R.id.tv_timeSelection);
        this.reminderView = (TextView) findViewById(R.id.tv_remainder);
        this.repeatView = (TextView) findViewById(R.id.tv_repeat);
        this.notesInput = (EditText) findViewById(R.id.et_notes);
        this.eventNameInput = (EditText) findViewById(R.id.et_eventName);
        this.notificationCancelButton = (ImageView) findViewById(R.id.iv_notificationCancle);
        this.notificationCancelButton.setOnClickListener(this);
        this.repeatCancelButton = (ImageView) findViewById(R.id.iv_repeatCancle);
        this.repeatCancelButton.setOnClickListener(this);
        findViewById(R.id.ly_setNotification).setOnClickListener(this);
        findViewById(R.id.ly_setRepeat).setOnClickListener(this);
        findViewById(R.id.ly_dateSelection).setOnClickListener(this);
        findViewById(R.id.ly_timeSelection).setOnClickListener(this);
        findViewById(R.id.iv_cancle).setOnClickListener(this);
        findViewById(R.id.fb_save).setOnClickListener(this);
        findViewById(R.id.fb_delete).setOnClickListener(this);
        this.selectedDate = Calendar.getInstance();
        // A new event defaults to thirty minutes from now; opening the form at 10:45 gives 11:15,
        // and the day rolls over when needed.
        this.selectedDate.add(Calendar.MINUTE,30);
        updateDateText();
        updateTimeText();
        this.deleteDialog = new AlertDialog.Builder(this).create();
        this.event = (Event) getIntent().getSerializableExtra("data");
        if (this.event != null) {
            // This assigns the event's own Calendar object, so later picker changes alter that
            // object directly.
            this.selectedDate = this.event.calendar;
            this.eventNameInput.setText(this.event.name);
            this.notesInput.setText(this.event.notes);
            updateDateText();
            updateTimeText();
            // The reminder label and its clear button appear only when the passed event has a
            // reminder.
            if (this.event.hasReminder) {
                this.reminderView.setText(this.event.reminderText);
                this.notificationCancelButton.setVisibility(View.VISIBLE);
            }
            // The return skips creating the fresh Event below.
            setDeleteButtonVisible(true);
            return;
        }
        this.event = new Event();
        setDeleteButtonVisible(false);
    }

    @Override
    public void attachBaseContext(Context base) {
        AppUtils.setAppLocale(base);
        super.attachBaseContext(base);
    }

    @SuppressLint("SetTextI18n")
    public final void updateDateText() {
        // For example, 5 March renders as "05 of Mar". When selectedDate falls on today, the label
        // becomes the today string instead.
        this.dateView.setText(AppUtils.formatDate(this.selectedDate, "dd") + " of " + AppUtils.formatDate(this.selectedDate, "MMM"));
        if (AppUtils.formatDate(this.selectedDate, "ddMMyyyy").equals(AppUtils.formatDate(Calendar.getInstance(), "ddMMyyyy"))) {
            this.dateView.setText(getString(R.string.today));
        } else {
            this.dateView.setText(AppUtils.formatDate(this.selectedDate, "dd") + " of " + AppUtils.formatDate(this.selectedDate, "MMM"));
        }
    }

    public final void updateTimeText() {
        // Uses 12-hour form with a marker, so 14:05 shows as "02:05 PM" in an English locale.
        this.timeView.setText(AppUtils.formatDate(this.selectedDate, "hh:mm a"));
    }

    public final void setDeleteButtonVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.fb_delete).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fb_delete).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ly_dateSelection) {
            // The picker opens on selectedDate and blocks days before the current moment.
            DatePickerDialog pickerDialog = new DatePickerDialog(this, this, this.selectedDate.get(Calendar.YEAR), this.selectedDate.get(Calendar.MONTH), this.selectedDate.get(Calendar.DAY_OF_MONTH));
            pickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
            pickerDialog.show();
        } else if (view.getId() == R.id.ly_timeSelection) {
            // false selects the 12-hour picker.
            new TimePickerDialog(this, this, this.selectedDate.get(Calendar.HOUR_OF_DAY), this.selectedDate.get(Calendar.MINUTE), false).show();
        } else {
            if (view.getId() == R.id.ly_setNotification) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // A fresh dialog view is inflated on each tap, with this activity as its radio
                // group's listener, so a pick reaches onCheckedChanged.
                View dialogView = getLayoutInflater().inflate(R.layout.remainder_dailog_layout, null);
                ((RadioGroup) dialogView.findViewById(R.id.radioGroup)).setOnCheckedChangeListener(this);
                builder.setView(dialogView);
                this.dialog = builder.create();
                this.dialog.show();
            } else if (view.getId() == R.id.ly_setRepeat) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                // Same pattern as the reminder dialog, using the repeat group, which
                // onCheckedChanged tells apart by its id.
                View dialogView2 = getLayoutInflater().inflate(R.layout.repeat_dailog_layout, null);
                ((RadioGroup) dialogView2.findViewById(R.id.repeat_radioGroup)).setOnCheckedChangeListener(this);
                builder2.setView(dialogView2);
                this.dialog = builder2.create();
                this.dialog.show();
            } else if (view.getId() == R.id.iv_notificationCancle) {
                // Clearing restores the default label and clears hasReminder, so a later save
                // leaves reminderText alone.
                this.notificationCancelButton.setVisibility(View.GONE);
                this.reminderView.setText(getString(R.string.set_remainder));
                this.event.hasReminder = false;
            } else if (view.getId() == R.id.iv_repeatCancle) {
                // Clearing the repeat only resets the label and hides the button; no event field
                // changes.
                this.repeatCancelButton.setVisibility(View.GONE);
                this.repeatView.setText(getString(R.string.repeat));
            } else if (view.getId() == R.id.fb_save) {
                // An empty name blocks saving and shows a toast instead. Only the length is
                // checked, so a name of spaces passes.
                if (this.eventNameInput.getText().length() > 0) {
                    this.event.name = this.eventNameInput.getText().toString();
                    // The event now shares the selectedDate object.
                    this.event.calendar = this.selectedDate;
                    // dateText keeps the label exactly as shown, so it can be the today string
                    // rather than a date.
                    this.event.dateText = this.dateView.getText().toString();
                    this.event.timeText = this.timeView.getText().toString();
                    this.event.notes = this.notesInput.getText().toString();
                    // reminderText is refreshed only while a reminder is set; otherwise it keeps
                    // whatever value it had.
                    if (this.event.hasReminder) {
                        this.event.reminderText = this.reminderView.getText().toString();
                    }
                    this.saved = true;
                    // The result is sent as a JSON string, which EventsActivity decodes with Gson.
                    String json = new Gson().toJson(this.event);
                    Log.e("event create", json);
                    Intent intent = new Intent();
                    intent.putExtra("data", json);
                    // EventsActivity handles RESULT_OK under request code 22.
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                Toast.makeText(getApplicationContext(), getString(R.string.event_required), Toast.LENGTH_SHORT).show();
            } else {
                String yesText;
                String noText;
                if (view.getId() == R.id.fb_delete) {
                    // Because the dialog is reused, setting a button for the same position again
                    // replaces the previous one.
                    AlertDialog confirmDialog = this.deleteDialog;
                    confirmDialog.setTitle(getString(R.string.delete_confirm));
                    yesText = confirmDialog.getContext().getString(R.string.yes);
                    DeleteConfirmListener confirmListener = new DeleteConfirmListener(this);
                    // -1 is the positive button, -2 the negative one
                    confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, yesText, confirmListener);
                    noText = confirmDialog.getContext().getString(R.string.no);
                    CancelDeleteListener cancelListener = new CancelDeleteListener(this);
                    confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, noText, cancelListener);
                    confirmDialog.show();
                } else if (view.getId() == R.id.iv_cancle) {
                    // No result is set here, so the caller receives the default cancelled result.
                    finish();
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Only the date fields change; the chosen time of day is kept.
        this.selectedDate.set(year, month, dayOfMonth);
        updateDateText();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio dialogs share this listener, so the group id shows which one fired.
        if (group.getId() == R.id.radioGroup) {
            RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
            this.reminderView.setText(radioButton.getText());
            this.notificationCancelButton.setVisibility(View.VISIBLE);
            this.dialog.dismiss();
            this.event.hasReminder = true;
            // The tag must be an integer string, or parseInt throws NumberFormatException. It
            // becomes repeatType, which MyNewIntentService reads as the reminder offset: 1, 2 and
            // 3 mean 10 minutes, 30 minutes and one hour before.
            this.event.repeatType = Integer.parseInt(radioButton.getTag().toString());
        } else if (group.getId() == R.id.repeat_radioGroup) {
            RadioButton radioButton2 = (RadioButton) group.findViewById(checkedId);
            // The repeat choice only sets the label and shows its clear button; nothing is stored
            // in event.
            this.repeatView.setText(radioButton2.getText());
            this.repeatCancelButton.setVisibility(View.VISIBLE);
            this.dialog.dismiss();
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Seconds are zeroed so the stored time falls exactly on the minute.
        this.selectedDate.set(Calendar.HOUR_OF_DAY, hour);
        this.selectedDate.set(Calendar.MINUTE, minute);
        this.selectedDate.set(Calendar.SECOND, 0);
        updateTimeText();
    }
}
