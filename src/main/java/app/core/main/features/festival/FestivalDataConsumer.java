/*
 * Receives the loaded festival list and posts it to festivalState; postValue allows a caller off
 * the main thread, and FestivalStateObserver then shows it.
 */
package app.core.main.features.festival;

import app.festival.adapter.DateInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Hands the loaded festivals to the view model.
 */
public class FestivalDataConsumer implements Consumer<List<DateInfo>> {
    public final FestivalViewModel viewModel;

    public FestivalDataConsumer(FestivalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<DateInfo> festivals) {
        viewModel.festivalState.postValue(festivals);
    }
}
