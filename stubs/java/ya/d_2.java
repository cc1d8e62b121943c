package ya;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an internal class of Firebase Remote Config (not served here); only the members the project calls. A cache of one set of config values, in memory and in its storage. */
public final class d_2 {
    public Task c;
    public final Storage b = new Storage();

    /** The stored config values. */
    public static final class Storage {
        public final Map<String, String> values = new HashMap<>();

        public void a() {
            values.clear();
        }
    }
}
