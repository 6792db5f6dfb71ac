/*
 * Lazily creates one shared instance whose network executor runs queued tasks one at a time on a
 * single thread, in the order they were submitted.
 */
package app.remote.horoscope;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public static AppExecutors instance;
    public final Executor networkExecutor = Executors.newSingleThreadExecutor();

    public static AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }
}
