package app.calendar.core.features.horoscope;

/**
 * Inherits all behavior from HoroscopeCallback and posts weekly predictions the same way.
 */
public class WeeklyCallback extends HoroscopeCallback {
    public WeeklyCallback(HoroscopeViewModel viewModel) {
        super(viewModel);
    }
}
