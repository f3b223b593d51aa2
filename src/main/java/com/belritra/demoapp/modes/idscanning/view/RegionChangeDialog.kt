/*
 * Shows a bottom sheet for choosing a region: the Europe and US/Canada rows report their region
 * straight away, while the global row opens GlobalRegionPickerDialog on the same fragment manager
 * and forwards its pick. Every path that reports a region goes through notifyRegionChanged, which
 * calls the callback before dismissing, so onRegionChanged always runs before onDismiss.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.idscanning.data.Region

/**
 * Bottom sheet for choosing Europe, US/Canada or a global region. currentRegion only decides which
 * tick is shown. onDismiss runs on every dismissal, including after a selection. A sheet the
 * system recreates has none of these and closes at once.
 */
class RegionChangeDialog(
    private val currentRegion: Region = Region.Europe,
    private val onRegionChanged: (Region) -> Unit = {},
    private val onDismiss: () -> Unit = {}
) :
    BottomSheetDialogFragment() {

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Recreation goes through the no-argument constructor Kotlin generates when every
        // parameter has a default, so Region.Europe and empty lambdas would apply here.
        if (savedInstanceState != null) dismiss()
        setStyle(
            STYLE_NORMAL,
            R.style.LightNavigationBarBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.region_change_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTickForCurrentRegion()

        requireView().findViewById<LinearLayout>(R.id.europeRegion_view).setOnClickListener {
            notifyRegionChanged(Region.Europe)
        }

        requireView().findViewById<LinearLayout>(R.id.usCaRegion_view).setOnClickListener {
            notifyRegionChanged(Region.UsOrCanada)
        }

        requireView().findViewById<LinearLayout>(R.id.globalRegion_view).setOnClickListener {
            // The picker invokes this lambda and then dismisses itself, and notifyRegionChanged
            // dismisses this sheet too, so both sheets close once a global region is picked.
            GlobalRegionPickerDialog.createInstance { region: Region ->
                showTickForCurrentRegion()
                notifyRegionChanged(region)
            }.show(requireFragmentManager(), GlobalRegionPickerDialog::class.simpleName)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    // Only Europe and UsOrCanada have tick views, so a Global region shows no tick. Ticks are made
    // visible here but never hidden, so calling this again changes nothing.
    internal fun showTickForCurrentRegion() {
        if (currentRegion == Region.Europe) {
            requireView().findViewById<ImageView>(R.id.europeTick).visibility = View.VISIBLE
        } else if (currentRegion == Region.UsOrCanada) {
            requireView().findViewById<ImageView>(R.id.usCaTick).visibility = View.VISIBLE
        }
    }

    internal fun notifyRegionChanged(region: Region) {
        onRegionChanged.invoke(region)
        dismiss()
    }

    companion object {
        /**
         * All three arguments are passed explicitly, so the constructor defaults only take effect
         * when the system recreates the sheet.
         */
        fun createInstance(
            region: Region,
            onRegionChanged: (Region) -> Unit,
            onDismiss: () -> Unit
        ) =
            RegionChangeDialog(region, onRegionChanged, onDismiss)
    }
}
