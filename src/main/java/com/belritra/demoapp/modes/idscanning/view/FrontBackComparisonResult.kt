package com.belritra.demoapp.modes.idscanning.view

/**
 * Result of comparing the front and the back side of a document.
 */
enum class FrontBackComparisonResult {
    /**
     * NONE means no comparison result, distinct from both matching outcomes.
     */
    NONE,
    MATCHING,
    NOT_MATCHING
}
