/*
 * Posts the loaded holiday lists, one per tab, to holidayState; postValue allows a background
 * caller, and HolidayStateObserver then stores them on the screen and refreshes the tab.
 */
package app.core.main.features.holiday;

import app.holiday.adapter.DateItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Hands the loaded holiday lists to the view model.
 */
public class HolidayDataConsumer implements Consumer<List<List<DateItem>>> {
    public final HolidayViewModel viewModel;

    public HolidayDataConsumer(HolidayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<List<DateItem>> monthData) {
        viewModel.holidayState.postValue(monthData);
    }
}
