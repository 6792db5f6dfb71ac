package app.events.adapter;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One user event. EventStore keeps it as Gson JSON under its ddMMyyyy day key (dateKey) and
 * tells stored events apart by id.
 */
public class Event implements Serializable {
    public String id;
    public String name;
    public String notes;
    public Calendar calendar;
    public boolean hasReminder;
    public String reminderText;
    public String dateText;
    public String timeText;
    /** The reminder choice: 1, 2 or 3 for 10, 30 or 60 minutes before. */
    public int repeatType;
    public String dateKey;
}
