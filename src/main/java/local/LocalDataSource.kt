package local

import com.jalvazo.studio.key.connect.data.database.LocalDataBase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's local source: the vehicle database and the dispatcher its work runs on.
 */
class LocalDataSource(@JvmField val database: LocalDataBase, @JvmField val dispatcher: CoroutineDispatcher)
