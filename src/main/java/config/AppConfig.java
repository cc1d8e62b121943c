package config;

/**
 * The app's configuration object; the screens only touch its instance.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }
}
