/*
 * Lazily created app-wide singleton holding a PanchangamHelper, a current year and per-tab holiday
 * lookup. getMonthData reads one holiday XML file per entry of holiday_tab_list and parses each
 * element's date attribute. It keeps the elements whose month and year match the given calendar,
 * copying name, gov flag and date into DateItems.
 */
package app.core.main;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.example.calendaradbapp.lanvomex.PanchangamHelper;

import app.holiday.adapter.DateItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * App-wide state: the one day-data helper, and the month's holidays per holiday tab.
 */
public class AppState {
    public static AppState instance;
    public Integer currentYear;
    public PanchangamHelper dataSource = new PanchangamHelper();

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    /**
     * One list per entry of holiday_tab_list: the holidays of tab i + 1 that fall in the month
     * and year of calendar.
     */
    public List<List<DateItem>> getMonthData(Calendar calendar) {
        List<List<DateItem>> monthData = new ArrayList<>();
        // One Calendar is reused for every node. Only its month and year are compared, so the time
        // of day does not matter.
        Calendar date = Calendar.getInstance();
        int tabs = CalApplication.appContext.getResources().getStringArray(R.array.holiday_tab_list).length;
        for (int i = 0; i < tabs; i++) {
            List<DateItem> holidays = new ArrayList<>();
            // Tab files are numbered from 1, so list index i holds the holidays of file i + 1. A
            // null node list gives that tab an empty list.
            NodeList nodes = AppUtils.loadXmlNodes(CalApplication.appContext, AppUtils.getHolidayFilePath(i + 1));
            for (int j = 0; nodes != null && j < nodes.getLength(); j++) {
                // Text and other non-element nodes are skipped.
                if (nodes.item(j) instanceof Element) {
                    Element node = (Element) nodes.item(j);
                    date.setTime(AppUtils.parseDate(node.getAttribute("date")));
                    if (date.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && date.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                        DateItem holiday = new DateItem();
                        holiday.name = node.getAttribute("name");
                        holiday.govHoliday = Boolean.parseBoolean(node.getAttribute("gov"));
                        holiday.date = node.getAttribute("date");
                        holidays.add(holiday);
                    }
                }
            }
            // Added even when empty, so the result always has one list per tab.
            monthData.add(holidays);
        }
        return monthData;
    }
}
