/*
 * Holds the festival list that FestivalDataConsumer posts and FestivalStateObserver shows, so the
 * list outlives the activity's recreation.
 */
package app.core.main.features.festival;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.festival.adapter.DateInfo;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Festival screen state: the month's festivals.
 */
public class FestivalViewModel extends ViewModel {
    public final MutableLiveData<List<DateInfo>> festivalState = new MutableLiveData<>();
    public Disposable disposable;
}
