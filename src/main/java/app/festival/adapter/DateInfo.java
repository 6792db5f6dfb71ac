package app.festival.adapter;

/**
 * One festival: its day key ("dd MMMM yyyy EEEE") and title.
 */
public class DateInfo {
    public String date;
    public String title;
}
