// Stand-in for play-services-maps' UI settings delegate (not served here), under the name the app
// calls: keeps the switched-on controls in memory.
package mapdelegate;

public final class UiSettingsDelegate {
    public boolean zoomControlsEnabled;
    public boolean myLocationButtonEnabled;

    public void enableZoomControls() {
        zoomControlsEnabled = true;
    }

    public void enableMyLocationButton() {
        myLocationButtonEnabled = true;
    }
}
