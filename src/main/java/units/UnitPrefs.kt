package units

import app.pref.live.asLiveData
import com.jalvazo.studio.key.connect.utils.Pref
import kotlinx.coroutines.flow.Flow

/** The units setting as the screens follow it. */
object UnitPrefs {
    /** Pref.isMetric: the stored value once collected, then each change. */
    @JvmField
    val metricUnitFlow: Flow<Boolean> = Pref.INSTANCE.asLiveData(Pref.INSTANCE::isMetric)
}
