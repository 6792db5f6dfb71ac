package app.holiday.adapter;

/**
 * One holiday of the holidays file.
 */
public class DateItem {
    public String name;
    public boolean govHoliday;
    public String date;

    public String getName() {
        return name;
    }
}
