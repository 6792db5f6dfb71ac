package app.calendar.core.data.grid;

import java.util.HashSet;
import java.util.Set;

/**
 * Festival titles met while reading month data.
 */
public class GridHelper {
    public static final Set<String> festivals = new HashSet<>();

    public static void register(String festivalTitle) {
        festivals.add(festivalTitle);
    }
}
