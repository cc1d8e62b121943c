// Stand-in for play-services-maps (not served here): the map's UI settings, set through their delegate.
package com.google.android.gms.maps;

import mapdelegate.UiSettingsDelegate;

public final class UiSettings {
    public final UiSettingsDelegate delegate = new UiSettingsDelegate();
}
