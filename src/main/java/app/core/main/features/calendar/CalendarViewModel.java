/*
 * Holds the month grid's LiveData, which PanchangMapper fills with postValue, so a background
 * caller may set it: the day records first, then the day cells built from them.
 */
package app.core.main.features.calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import app.grid.CalendarDay;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Month grid state: the month's day cells and its day records.
 */
public class CalendarViewModel extends ViewModel {
    /**
     * Only the month's days, one per day record; the leading blanks, the ad cell and the page
     * padding are added by CalendarDataObserver.
     */
    public final MutableLiveData<List<CalendarDay>> calendarData = new MutableLiveData<>();
    public final MutableLiveData<List<LanvomexBeen>> lanvomexState = new MutableLiveData<>();
    public Disposable disposable;
}
