package app.calendar.core.features.horoscope;

/**
 * The response side of a horoscope request: posts its predictions to the view model.
 */
public class HoroscopeCallback {
    public HoroscopeViewModel viewModel;

    public HoroscopeCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Posts the predictions, or null for a failed request.
     */
    public void onResponse(String[] predictions) {
        viewModel.data.postValue(predictions);
    }
}
