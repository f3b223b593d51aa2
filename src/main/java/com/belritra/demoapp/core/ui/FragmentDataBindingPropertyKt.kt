@file:JvmName("FragmentDataBindingPropertyKt")

package com.belritra.demoapp.core.ui

import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadWriteProperty

/**
 * The property delegate function which simplifies the way to use data bindings.
 * It's convenient to use with layouts with `<layout>` root tag.
 * <pre> {@code
 *      class ProfileFragment : BindingFragment<ProfileViewModel, FragmentProfileDataBinding>(
 *          R.layout.fragment_login
 *      ) {
 *          private var binding: FragmentProfileDataBinding by dataBinder()
 *          ...
 *      }
 * }</pre>
 *
 * Note: reading `binding` before it has been set, or after the fragment's view has been
 * destroyed, throws an [IllegalStateException].
 *
 * @param B the view binding class model.
 */
fun <B : ViewDataBinding> dataBinder(): ReadWriteProperty<BindingFragment<*, B>, B> {
    // Each call returns a new delegate, so every property holds its own binding and observer.
    return FragmentDataBindingProperty()
}
