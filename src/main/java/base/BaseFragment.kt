package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.ActivityHelpers

/**
 * Base of the main pages, typed by the page's view binding: the binding's root is the page's view,
 * and onViewCreated(view) is where a page wires it.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    abstract val binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    open fun onViewCreated(view: View) {}

    fun hideProgress() {
        activity?.let { ActivityHelpers.hideProgress(it) }
    }
}
