/*
 * Shows the license of one library on its own screen. The library id comes from the navigation
 * arguments, and the data comes from a view model shared across the navigation graph.
 * onViewCreated sets up the toolbar and binds the views before it starts the coroutine, so
 * setLibrary can write to them. The library resolves to its first license. That license fills the
 * name, a tappable link line built with a URLSpan, and an optional content block.
 */
package com.belritra.demoapp.acknowledgments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.R
import kotlinx.coroutines.launch

class OpenSourceLicenseFragment : Fragment() {

    private lateinit var name: TextView
    private lateinit var url: TextView
    private lateinit var content: TextView

    /**
     * The view model is scoped to the openSourceListFragment graph entry, so it is shared with the
     * other screens in that graph.
     */
    private val viewModel: OpenSourceViewModel by navGraphViewModels(R.id.openSourceListFragment)
    private val args: OpenSourceLicenseFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.open_source_license_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        name = view.findViewById(R.id.name)
        url = view.findViewById(R.id.url)
        // Without LinkMovementMethod, the URLSpan added in setLibrary would not respond to taps.
        url.movementMethod = LinkMovementMethod.getInstance()
        content = view.findViewById(R.id.content)

        viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns each time the view lifecycle reaches CREATED again. A null library
            // leaves the views untouched.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getLibrary(requireContext(), args.libraryUniqueId)?.let {
                    setLibrary(it)
                }
            }
        }
    }

    private suspend fun setLibrary(library: Library) {
        // Only the first license is shown, and first() throws if licenses is empty. A null license
        // returns before any view changes.
        val license = viewModel.getLicense(requireContext(), library.licenses.first()) ?: return
        name.text = license.name
        url.text = buildSpannedString {
            append("See ")
            urlSpan(license.url)
        }
        // Both branches set visibility, so the view always matches whether the current license has
        // content.
        license.content?.let {
            content.visibility = View.VISIBLE
            content.text = it
        } ?: run {
            content.visibility = View.GONE
        }
    }

    /**
     * For example, after "See " the start index is 4, so a 20-character URL is spanned over 4 to
     * 24. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends out of the link.
     */
    private fun SpannableStringBuilder.urlSpan(
        url: String,
        text: String? = null
    ): SpannableStringBuilder {
        val displayText = text ?: url
        val start = length
        append(displayText)
        setSpan(URLSpan(url), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private fun setupToolbar() {
        // The toolbar is nullable, so a layout without it skips setup.
        val toolbar: Toolbar? = view?.findViewById(R.id.toolbar)
        val navController = findNavController()
        // The fallback listener returns false, so an up action with nowhere to go is reported as
        // not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar?.setupWithNavController(navController, appBarConfiguration)
    }
}
