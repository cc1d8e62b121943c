// Stand-in for play-services-maps' UI settings delegate (not served here), under the name the app
// calls: with nothing drawn, switching a control on does nothing.
package mapdelegate;

public final class UiSettingsDelegate {
    public void enableZoomControls() {
    }

    public void enableMyLocationButton() {
    }
}
