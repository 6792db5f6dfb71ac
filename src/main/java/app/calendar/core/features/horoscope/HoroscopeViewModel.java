package app.calendar.core.features.horoscope;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HoroscopeViewModel extends ViewModel {
    /**
     * The predictions of the last request, one per rasi; null when it failed.
     */
    public final MutableLiveData<String[]> data = new MutableLiveData<>();
}
