/*
 * Three-way summary: all passed, passed with skipped checks, or failures.
 */
package com.belritra.demoapp.modes.idscanning.view.result

enum class OverallVerificationResult {
    ALL_CHECKS_PASSED, PASSED_WITH_SOME_CHECKS_NOT_PERFORMED, SOME_CHECKS_FAILED
}
