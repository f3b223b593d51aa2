/*
 * Runs the multi-scan intro screen: an intro video with a media controller, plus buttons whose
 * logic lives in MultipleIntroFragmentViewModel. onCreate builds that view model with this
 * fragment as its DataListener, onCreateView binds it to the layout, and onResume forwards to it
 * so it can refresh text and button visibility. The view model posts one-shot events on LiveData,
 * which observeNavigationEvents turns into navigation once the view exists, and it calls back into
 * playVideo and showReplaceTemplateAlert.
 */
package com.belritra.demoapp.modes.multiscan

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.BaseActivity
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.databinding.MultipleIntroFragmentBinding
import com.belritra.demoapp.utility.AlertDialogFactory

class MultipleIntroFragment : Fragment(), MultipleIntroFragmentViewModel.DataListener {

    private var component: ActivityComponent? = null

    private lateinit var viewModel: MultipleIntroFragmentViewModel

    private lateinit var binding: MultipleIntroFragmentBinding

    // ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    // ///////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fragment is attached to this activity
        // The present BaseActivity builds no ActivityComponent (as in BaseFragment), so component stays null.
        component = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs after onAttach, and the view model must exist before onCreateView assigns
        // it to the binding.
        viewModel = retrieveViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultipleIntroFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel

        // A MediaController that is showing receives key events itself, so a released Back key is
        // passed on to the activity here; super still runs so the controller handles the key as
        // usual.
        val mediaController = object : MediaController(context) {

            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    requireActivity().onBackPressed()
                }
                return super.dispatchKeyEvent(event)
            }
        }
        // From API 28, a listener for key events that no view handled is also attached; it returns
        // true only for a released Back key, so other keys stay unhandled.
        if (Build.VERSION.SDK_INT >= 28) {
            // On Android 9+, let's use newly introduced listener for key events.
            mediaController.addOnUnhandledKeyEventListener { _, event ->
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    requireActivity().onBackPressed()
                    true
                } else {
                    false
                }
            }
        }
        with(binding.videoView) {
            setMediaController(mediaController)
            // Once the video is prepared, its position moves to 1000 ms; playback waits until
            // playVideo is called.
            setOnPreparedListener { binding.videoView.seekTo(1000) }
            val videoPath = "android.resource://${requireContext().packageName}/${R.raw.multiple_video}"
            setVideoURI(Uri.parse(videoPath))
            // When the video ends, the overlay is shown again, so the view model's play() can hide
            // it and start over.
            setOnCompletionListener { viewModel.videoOverlayVisibility.set(View.VISIBLE) }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are dropped with the view and added again each
        // time it is recreated.
        observeNavigationEvents()
    }

    /**
     * Each observer acts only when contentIfNotHandled yields a value, so a null template id from
     * the view model leads to no navigation.
     */
    private fun observeNavigationEvents() {
        // Observe navigation events such as starting new activities or fragments
        viewModel.navigateToTemplateOverviewScanning.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { templateId ->
                findNavController().navigateSafely(MultipleIntroFragmentDirections.actionMultipleIntroFragmentToTemplateOverviewFragment(templateId))
            }
        }
        // This event's Boolean is ignored; only a posted event triggers navigation.
        viewModel.navigateToTemplateByTracking.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                findNavController().navigateSafely(MultipleIntroFragmentDirections.actionMultipleIntroFragmentToTemplateByTrackingFragment())
            }
        }
    }

    override fun playVideo() = binding.videoView.start()

    override fun showReplaceTemplateAlert(positiveClickListener: DialogInterface.OnClickListener) {
        // No dialog is shown without an activity or while it is finishing, and then the confirmed
        // action never runs.
        this.activity?.let { activity ->
            if (!activity.isFinishing) {
                AlertDialogFactory.createReplaceTemplateAlert(activity, positiveClickListener).show()
            }
        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Private helpers
    // ///////////////////////////////////////////////////////////////////////////

    @Throws(IllegalArgumentException::class)
    private fun retrieveViewModel(): MultipleIntroFragmentViewModel {
        // The view model is built directly, not through a ViewModelProvider, so every onCreate
        // makes a new instance.
        requireNotNull(component)
        return MultipleIntroFragmentViewModel(component, this)
    }
}
