/*
 * Describes an ID settings change; its only case replaces the supported document types list.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.id.data.DocumentType

sealed interface IdSettingsUpdate {
    data class SupportedDocuments(
        val supportedDocuments: List<DocumentType>,
    ) : IdSettingsUpdate
}
