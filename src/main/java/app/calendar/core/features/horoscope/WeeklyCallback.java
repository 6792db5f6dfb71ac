package app.calendar.core.features.horoscope;

public class WeeklyCallback {
    public HoroscopeViewModel viewModel;

    public WeeklyCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Posts the predictions, or null for a failed request.
     */
    public void onResponse(String[] predictions) {
        viewModel.data.postValue(predictions);
    }
}
