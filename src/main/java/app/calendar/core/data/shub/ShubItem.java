package app.calendar.core.data.shub;

/**
 * One shub muhurat entry: its time window, stamped with its day key "dd MMMM yyyy EEEE".
 */
public class ShubItem {
    public String date;
    public String time;
}
