package app.util

import com.jalvazo.studio.key.connect.utils.Pref

/**
 * A distance from the backend (kilometres) in the unit chosen on the units screen: "412.5 km", or
 * "256.3 mi" when metric is off; "--" when there is none.
 */
fun formatValue(value: Double?): String {
    if (value == null) return "--"
    return if (Pref.INSTANCE.isMetric) "%.1f km".format(value) else "%.1f mi".format(value * 0.621371)
}

/** The time since the vehicle's data was last fetched (Pref.lastUpdateUnit): "40 s", "5 min", "3 h", "2 d". */
fun elapsedSinceUpdate(): String {
    val seconds = (System.currentTimeMillis() - Pref.INSTANCE.lastUpdateUnit).coerceAtLeast(0) / 1000
    return when {
        seconds < 60 -> "$seconds s"
        seconds < 3600 -> "${seconds / 60} min"
        seconds < 86400 -> "${seconds / 3600} h"
        else -> "${seconds / 86400} d"
    }
}
