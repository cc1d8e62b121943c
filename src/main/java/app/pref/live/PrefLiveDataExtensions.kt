package app.pref.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.jalvazo.studio.key.connect.utils.Pref
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KProperty0

/**
 * The preference behind property as a flow of its values: the stored one once collected, then
 * each new one written to it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Pref.asLiveData(property: KProperty0<T>): Flow<T> = (PrefLiveData(this, property) as LiveData<T>).asFlow()
