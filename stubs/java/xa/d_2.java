package xa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for an internal class of Firebase Remote Config (not served here); only the members the project calls. The remote config instance: its fetched values cache and its A/B testing client. */
public final class d_2 {
    public final ya.d_2 d;
    public final p9.c_2 b;

    public d_2(ya.d_2 fetchedConfigs, p9.c_2 abTesting) {
        this.d = fetchedConfigs;
        this.b = abTesting;
    }

    /** Each experiment object as a map of its keys to their values. */
    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
