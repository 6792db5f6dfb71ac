package app.calendar.core.features.horoscope;

public class YearlyCallback {
    public HoroscopeViewModel viewModel;

    public YearlyCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Posts the predictions, or null for a failed request.
     */
    public void onResponse(String[] predictions) {
        viewModel.data.postValue(predictions);
    }
}
