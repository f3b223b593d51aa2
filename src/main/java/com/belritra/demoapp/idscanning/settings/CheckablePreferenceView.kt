/*
 * A settings row with a title, a description, an optional icon and a switch, all set from XML
 * attributes. Construction inflates the layout into this LinearLayout before reading the
 * attributes, because applyCustomAttributes writes into the binding. Taps land on the row, which
 * shows the theme's selectable background. The switch itself is not clickable, so its checked
 * state changes only through isChecked.
 */
package com.belritra.demoapp.idscanning.settings

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belritra.demoapp.idscanning.R
import com.belritra.demoapp.idscanning.databinding.ViewCheckablePreferenceBinding

class CheckablePreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewCheckablePreferenceBinding

    /**
     * Order matters: initView creates binding, which applyCustomAttributes and isChecked use.
     */
    init {
        initView(context)
        applyCustomAttributes(context, attrs)
    }

    var isChecked: Boolean
        get() = binding.preferenceSwitch.isChecked
        set(value) { binding.preferenceSwitch.isChecked = value }

    private fun initView(context: Context) {
        binding = ViewCheckablePreferenceBinding.inflate(LayoutInflater.from(context), this)
        context.resources.apply {
            binding.root.setPadding(
                getDimensionPixelSize(R.dimen.checkable_id_preference_padding_start),
                getDimensionPixelSize(R.dimen.checkable_id_preference_vertical_padding),
                getDimensionPixelSize(R.dimen.checkable_id_preference_padding_end),
                getDimensionPixelSize(R.dimen.checkable_id_preference_vertical_padding)
            )
        }
        val background = TypedValue()
        // resolveRefs is true, so resourceId holds the final drawable resource rather than an
        // attribute reference.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            background,
            true
        )
        binding.root.setBackgroundResource(background.resourceId)
        binding.root.isClickable = true
        // Keeps the switch from consuming touches so the row receives them.
        binding.preferenceSwitch.isClickable = false
    }

    /**
     * Passes the enabled state on to the switch so it also appears disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.preferenceSwitch.isEnabled = enabled
    }

    private fun applyCustomAttributes(context: Context, attrs: AttributeSet?) {
        // With null attrs every lookup falls back: the texts become null and checked becomes
        // false.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CheckablePreferenceView,
            0,
            0
        )
        binding.preferenceTitle.text = attributes.getString(R.styleable.CheckablePreferenceView_preferenceTitle)
        binding.preferenceDescription.text = attributes.getString(R.styleable.CheckablePreferenceView_preferenceDescription)
        isChecked = attributes.getBoolean(R.styleable.CheckablePreferenceView_preferenceChecked, false)
        // The icon is replaced only when the attribute is given; otherwise the layout's own icon
        // stays.
        attributes.getDrawable(R.styleable.CheckablePreferenceView_preferenceIcon)?.let {
            binding.preferenceIcon.setImageDrawable(it)
        }
        // The TypedArray must not be read after recycle, so every value is taken first.
        attributes.recycle()
    }
}
