/*
 * Holds the client id, redirect URI and permission scope list for the app's OAuth client. The
 * values are built once when the class is first used.
 */
package config;

import kotlin.collections.CollectionsKt;

import com.jalvazo.studio.key.connect.MyApplication;
import com.keyconnect.carremote.R;

import java.util.List;

public final class ClientConfig
{
    public static final String clientId;
    public static final String redirectUri;
    public static final List<String> scopes;

    /**
     * The static block runs on first use of the class, so the application instance must already
     * exist to resolve the string resource.
     */
    static
    {
        clientId = MyApplication.InstanceHolder.getInstance().getString(R.string.client_id);
        redirectUri = "sc" + MyApplication.InstanceHolder.getInstance().getString(R.string.client_id) + "://exchange";
        // A fixed list of 14 scopes, covering read access to vehicle data and control of charging
        // and security.
        scopes = CollectionsKt.listOf(new String[]{"read_compass", "read_engine_oil", "read_battery",
                "read_charge", "control_charge", "read_thermometer", "read_fuel",
                "read_location", "control_security", "read_odometer", "read_speedometer",
                "read_tires", "read_vehicle_info", "read_vin"});
    }
}
