package app.core.main.features.holiday;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.holiday.adapter.DateItem;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Holiday screen state: the month's holidays, one list per tab.
 */
public class HolidayViewModel extends ViewModel {
    public final MutableLiveData<List<List<DateItem>>> holidayState = new MutableLiveData<>();
    public Disposable disposable;
}
