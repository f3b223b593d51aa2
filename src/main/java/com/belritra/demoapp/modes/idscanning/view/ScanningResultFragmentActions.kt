/*
 * Events the result sheet sends to its host.
 */
package com.belritra.demoapp.modes.idscanning.view

sealed class ScanningResultFragmentActions {
    object DismissEvent : ScanningResultFragmentActions()
    object CloudVerificationEvent : ScanningResultFragmentActions()
}
