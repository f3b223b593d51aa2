/*
 * Shows the OCR intro screen: two texts with clickable links, a bundled video and actions bound
 * through the view model. Before super.onCreate it stores the optional template argument and the
 * hosting activity as the parent listener, and retrieveViewModel passes both into the view model.
 * The view model calls back through DataListener to start the video or to ask for confirmation
 * before replacing templates. Back key releases seen by the video's media controller are forwarded
 * to the activity.
 */
package com.belritra.demoapp.modes.ocr.intro

import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import com.belritra.demoapp.R
import com.belritra.demoapp.base.BaseFragment
import com.belritra.demoapp.databinding.OcrIntroFragmentBinding
import com.belritra.demoapp.utility.AlertDialogFactory

class OcrIntroFragment : BaseFragment<OcrIntroFragmentViewModel>(),
    OcrIntroFragmentViewModel.DataListener {

    companion object {
        const val ARG_OCR_TEMPLATE = "OCR_TEMPLATE"
    }

    private var intentTemplate: String? = null
    private var parentDataListener: OcrIntroFragmentViewModel.ParentDataListener? = null
    private lateinit var binding: OcrIntroFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // With no such argument this stays null, and the view model then skips importing a
            // template.
            intentTemplate = it.getString(ARG_OCR_TEMPLATE, null)
        }
        // Safe cast: if the activity does not implement ParentDataListener this is null, and every
        // navigation request from the view model is ignored.
        parentDataListener = activity as? OcrIntroFragmentViewModel.ParentDataListener
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OcrIntroFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Makes links inside both intro texts clickable.
        binding.topIntroText.movementMethod = LinkMovementMethod.getInstance()
        binding.bottomIntroText.movementMethod = LinkMovementMethod.getInstance()
        // Forwards back presses received by the media controller to the activity.
        val mediaController = object : MediaController(context) {
            override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
                // Reacts only on key release, so a single press triggers one back action, and the
                // event still goes on to the default handling.
                if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    requireActivity().onBackPressed()
                }
                return super.dispatchKeyEvent(event)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, a back release that nothing else handled is also sent to the
            // activity and reported as consumed.
            mediaController.addOnUnhandledKeyEventListener { _, event ->
                val handled = event.keyCode == KeyEvent.KEYCODE_BACK &&
                        event.action == KeyEvent.ACTION_UP
                if (handled) {
                    requireActivity().onBackPressed()
                }
                handled
            }
        }
        with(binding.videoView) {
            setMediaController(mediaController)
            setVideoURI(Uri.parse("android.resource://${this@OcrIntroFragment.context!!.packageName}/${R.raw.ocr_intro_video}"))
        }
        binding.videoView.setOnPreparedListener {
            // Once prepared, the video moves to 1000 ms so a frame from that point shows instead
            // of the opening frame.
            binding.videoView.seekTo(1000)
        }
        binding.videoView.setOnCompletionListener {
            // Brings the overlay back after playback ends, so play can be started again.
            viewModel?.videoOverlayVisibility?.set(View.VISIBLE)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model recheck stored templates each time the screen returns.
        viewModel?.onResume()
    }

    override fun retrieveViewModel(): OcrIntroFragmentViewModel {
        return OcrIntroFragmentViewModel(
            component!!,
            intentTemplate,
            this,
            parentDataListener
        )
    }

    override fun playVideo() {
        binding.videoView.start()
    }

    override fun showReplaceTemplateAlert(positiveClickListener: DialogInterface.OnClickListener) {
        // The alert appears only while attached to an activity that is not finishing; otherwise
        // nothing shows and the confirmed action never runs.
        activity?.let { activity ->
            if (!activity.isFinishing) {
                AlertDialogFactory.createReplaceTemplateAlert(activity, positiveClickListener).show()
            }
        }
    }
}
