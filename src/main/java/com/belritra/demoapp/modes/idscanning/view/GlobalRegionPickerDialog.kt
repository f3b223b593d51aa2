package com.belritra.demoapp.modes.idscanning.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.idscanning.data.Region
import com.belritra.demoapp.modes.idscanning.data.RestOfTheWorld

/**
 * Bottom sheet listing the rest-of-the-world regions. Picking one reports it wrapped in
 * Region.Global and closes the sheet. Instances come from createInstance, because the callback is
 * a constructor argument; a sheet the system recreates has no callback and closes at once.
 */
class GlobalRegionPickerDialog(private val onRegionChanged: (Region) -> Unit = {}) :
    BottomSheetDialogFragment() {

    /**
     * Built lazily, once per fragment instance, the first time the view is created.
     */
    private val restOfTheWorldAdapter by lazy {
        RestOfTheWorldAdapter { notifyRegionChanged(Region.Global(it)) }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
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
        return inflater.inflate(R.layout.global_region_picker_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every RestOfTheWorld value is listed, in declaration order.
        requireView().findViewById<RecyclerView>(R.id.regionRecyclerView)
            .adapter = restOfTheWorldAdapter.apply { submitList(RestOfTheWorld.values().toList()) }
    }

    /**
     * The callback runs before dismiss, so the listener gets the choice first.
     */
    internal fun notifyRegionChanged(region: Region) {
        onRegionChanged.invoke(region)
        dismiss()
    }

    companion object {
        fun createInstance(onRegionChanged: (Region) -> Unit) =
            GlobalRegionPickerDialog(onRegionChanged)
    }
}
