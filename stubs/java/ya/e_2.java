package ya;

import org.json.JSONArray;

/** Stand-in for an internal class of Firebase Remote Config (not served here); only the members the project calls. A set of config values with its A/B testing experiments. */
public final class e_2 {
    public final JSONArray d;

    public e_2(JSONArray abtExperiments) {
        this.d = abtExperiments;
    }
}
