package app.calendar.core.features.horoscope;

/**
 * Inherits all behavior from HoroscopeCallback and posts monthly predictions the same way.
 */
public class MonthlyCallback extends HoroscopeCallback {
    public MonthlyCallback(HoroscopeViewModel viewModel) {
        super(viewModel);
    }
}
