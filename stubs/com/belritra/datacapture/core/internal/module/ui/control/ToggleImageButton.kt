// Stand-in for the capture SDK's image button of a view control (torch, camera and zoom switches): a plain ImageButton.
package com.belritra.datacapture.core.internal.module.ui.control

import android.content.Context
import androidx.appcompat.widget.AppCompatImageButton

open class ToggleImageButton(context: Context) : AppCompatImageButton(context)
