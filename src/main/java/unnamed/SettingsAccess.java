package unnamed;

/**
 * Marker parameter of Settings' second constructor; build() passes null.
 */
public final class SettingsAccess {
    private SettingsAccess() {
    }
}
