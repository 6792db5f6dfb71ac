package app.calendar.core.features.horoscope;

/**
 * Inherits all behavior from HoroscopeCallback and posts yearly predictions the same way.
 */
public class YearlyCallback extends HoroscopeCallback {
    public YearlyCallback(HoroscopeViewModel viewModel) {
        super(viewModel);
    }
}
