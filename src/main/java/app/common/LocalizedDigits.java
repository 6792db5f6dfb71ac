package app.common;

import java.util.HashMap;
import java.util.Map;

/**
 * The ten digit glyphs of each language, indexed 0 to 9.
 */
public class LocalizedDigits {
    public static final Map<String, String[]> digitsByLanguage = new HashMap<>();

    static {
        digitsByLanguage.put("en", "0123456789".split(""));
        digitsByLanguage.put("bn", "০১২৩৪৫৬৭৮৯".split(""));
    }
}
