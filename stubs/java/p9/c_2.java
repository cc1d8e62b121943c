package p9;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase A/B Testing (not served here): keeps the experiments it was last given. */
public final class c_2 {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    public void b(List<Map<String, String>> replacements) throws a_2 {
        if (replacements == null) {
            throw new a_2("The replacement experiments list is null.");
        }
        experiments.clear();
        experiments.addAll(replacements);
    }
}
