package app.settings;

/** Stand-in for Firebase Crashlytics' settings (not served here): the values the project's parser reads. */
public final class Settings {
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;
    public final boolean collectReports;

    public Settings(int settingsVersion, int cacheDurationSeconds, long expiresAtMillis, boolean collectReports) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
        this.collectReports = collectReports;
    }
}
