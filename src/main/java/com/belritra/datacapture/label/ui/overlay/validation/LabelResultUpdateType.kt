/*
 * Tells apart a synchronous label result update from asynchronous start and finish events, each of
 * which carries a numeric id.
 */
package com.belritra.datacapture.label.ui.overlay.validation

sealed interface LabelResultUpdateType {

    object Sync : LabelResultUpdateType

    class AsyncStarted(val id: Long) : LabelResultUpdateType

    class AsyncFinished(val id: Long) : LabelResultUpdateType
}
