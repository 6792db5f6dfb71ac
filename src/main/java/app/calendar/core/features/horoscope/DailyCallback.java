/*
 * Adds nothing to HoroscopeCallback; responses go to the given view model's data.
 */
package app.calendar.core.features.horoscope;

public class DailyCallback extends HoroscopeCallback {
    public DailyCallback(HoroscopeViewModel viewModel) {
        super(viewModel);
    }
}
