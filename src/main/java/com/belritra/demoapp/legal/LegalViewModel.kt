/*
 * Exposes the legal screen's title and click handlers, and hands navigation to an injected
 * LegalNavigator.
 */
package com.belritra.demoapp.legal

import com.belritra.demoapp.R
import com.belritra.demoapp.base.BaseViewModel
import com.belritra.demoapp.utility.ResourceResolver

import javax.inject.Inject

class LegalViewModel(dataListener: BaseViewModel.DataListener) : BaseViewModel(dataListener) {

    /**
     * Set by field injection in LegalFragment.retrieveViewModel; reading either field before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: LegalNavigator

    @Inject
    lateinit var resolver: ResourceResolver

    fun onAcknowledgments() {
        navigator.openAcknowledgements()
    }

    fun onTermsAndConditionClicked() {
        navigator.openEula()
    }

    override fun getTitle(): String = resolver.getString(R.string.about_fragment_legal)
}
