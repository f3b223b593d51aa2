/*
 * Shows the licenses of one library, chosen by the library id passed in the navigation arguments.
 * Once the view exists, it fetches the library from a view model shared across the navigation
 * graph scoped to acknowledgmentsListFragment, then builds one inflated block per license that can
 * be looked up. Each block shows the license name, an optional clickable link and optional text.
 * The toolbar is connected to the navigation controller for the up action.
 */
package com.belritra.demoapp.acknowledgments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.R
import kotlinx.coroutines.launch

class AcknowledgmentLicenseFragment : Fragment() {

    /**
     * Scoped to the acknowledgmentsListFragment graph entry, so this screen shares its view model
     * instance with the other screens in that scope.
     */
    private val viewModel: AcknowledgmentsViewModel by navGraphViewModels(R.id.acknowledgmentsListFragment)
    private val args: AcknowledgmentLicenseFragmentArgs by navArgs()

    private lateinit var licenseContainer: LinearLayout

    /**
     * Lazy so resources are read only on first use, when the fragment is attached.
     */
    private val betweenSpacing: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.default_padding_extra_large)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.acknowledgment_license_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        licenseContainer = view.findViewById(R.id.licenseContainer)

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the view lifecycle reaches CREATED. If getLibrary
            // returns null, nothing is shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel
                    .getLibrary(requireContext(), args.libraryUniqueId)
                    ?.let { library ->
                        setLibrary(library)
                    }
            }
        }
    }

    private suspend fun setLibrary(library: Library) {
        // Clears earlier blocks so a rerun of the collecting block does not add duplicates.
        licenseContainer.removeAllViews()
        val inflater = LayoutInflater.from(licenseContainer.context)
        // Licenses whose lookup returns null are skipped without a block.
        library.licenses.forEachIndexed { index, licenseName ->
            val license = viewModel.getLicense(requireContext(), licenseName)
            if (license != null) {
                val view = inflater.inflate(
                    R.layout.item_acknowledgment_license_block,
                    licenseContainer,
                    false
                )
                // spacing between items
                if (index > 0) {
                    // The cast holds because inflating with licenseContainer as parent gives
                    // LinearLayout parameters.
                    val params = view.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = betweenSpacing
                    view.layoutParams = params
                }
                bindLicenseBlock(view, license)
                licenseContainer.addView(view)
            }
        }
    }

    private fun bindLicenseBlock(block: View, license: License) {
        val name = block.findViewById<TextView>(R.id.name)
        val url = block.findViewById<TextView>(R.id.url)
        val content = block.findViewById<TextView>(R.id.content)

        name.text = license.name

        // An empty URL hides the link row. Otherwise the URL is put into a string resource, parsed
        // as HTML, and made clickable by LinkMovementMethod.
        if (license.url.isNotEmpty()) {
            url.visibility = View.VISIBLE
            url.movementMethod = LinkMovementMethod.getInstance()
            url.text = HtmlCompat.fromHtml(
                getString(R.string.acknowledgment_license_see, license.url),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            url.visibility = View.GONE
        }

        val contentText = license.content
        // Null content hides the text view.
        if (contentText != null) {
            content.visibility = View.VISIBLE
            content.text = contentText
        } else {
            content.visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        // Works here because setupToolbar is called from onViewCreated, when view is already set.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()

        toolbar?.setupWithNavController(navController, appBarConfiguration)
    }
}
