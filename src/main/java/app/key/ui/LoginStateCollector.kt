/*
 * Connects KeyFragment to its view model: LoginStateCollector serves as the suspend block of a
 * coroutine and calls collectLoginState, which collects vehicleInfoFlow into a LoginUiUpdater
 * built from the binding and fragment, so the panel follows every emitted value.
 */
package app.key.ui

import com.keyconnect.carremote.databinding.FragmentKeyBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun KeyFragment.collectLoginState(
    viewModel: KeyViewModel,
    binding: FragmentKeyBinding,
    fragment: KeyFragment
) {
    // Suspends for as long as the flow keeps emitting, until it completes or the coroutine is
    // cancelled.
    viewModel.vehicleInfoFlow.collect(
        LoginUiUpdater(binding, fragment)
    )
}

/** The coroutine KeyFragment launches: collects the vehicle info into the panel. */
class LoginStateCollector(
    private val viewModel: KeyViewModel,
    private val binding: FragmentKeyBinding,
    private val fragment: KeyFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectLoginState(viewModel, binding, fragment)
}
