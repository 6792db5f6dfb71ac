package app.calendar.core.common.model;

/**
 * The twelve signs in the order of R.array.rashi and the server's predictions.
 */
public enum Rasi {
    Mesha, Vrishabha, Mithuna, Karkataka, Simha, Kanya, Thula, Vrishchika, Dhanu, Makara, Kumba, Meena;

    public final int index = ordinal();
}
