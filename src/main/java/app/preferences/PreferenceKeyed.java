package app.preferences;

/**
 * Represents a delegate that uses a key
 */
public interface PreferenceKeyed {

    /**
     * Represents the unique identifier name for a preference
     */
    String getKey();
}
