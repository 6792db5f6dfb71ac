package app.calendar.core.features.shub;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.calendar.core.data.shub.ShubItem;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Shub screen state: the month's entries, one list per tab.
 */
public class ShubViewModel extends ViewModel {
    public final MutableLiveData<List<List<ShubItem>>> data = new MutableLiveData<>();
    public Disposable disposable;
}
