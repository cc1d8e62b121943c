package events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide events.
 */
object AppEvents {
    /**
     * The logout event: raised when the backend refuses to refresh the session; the key screen
     * tells the user to connect the vehicle again. The buffer keeps tryEmit from dropping it.
     */
    @JvmField
    val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
