/*
 * Turns a stage number into its label and joins a prefix, an int and a suffix into a new builder;
 * also serves as a deferred-provider handler.
 */
package app.service.step;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class StepLogger implements Deferred.DeferredHandler {
    // Maps 1..3 to its stage label; any other value gives "null".
    public static String stepName(int step) {
        if (step == 1) {
            return "INITIALIZE";
        } else if (step == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else {
            return step != 3 ? "null" : "DECODE_DATA";
        }
    }

    /**
     * For example, ("step ", 2, "/3") gives a builder holding "step 2/3", which the caller can
     * keep appending to.
     */
    public static StringBuilder builderOf(String prefix, int number, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number);
        builder.append(suffix);
        return builder;
    }

    @Override
    public void handle(Provider value) {


    }
}
