package app.grid;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;

/**
 * One cell of the month grid. dayOfMonth 0 is a blank or ad cell; dayOfWeek 0 is Sunday.
 */
public class CalendarDay {
    public boolean isAd;
    public int dayOfMonth;
    public int dayOfWeek;
    public LanvomexBeen lanvomex;
    public boolean hasFestival;
    public String festival;
    public boolean hasHoliday;
    public String holiday;
}
