/*
 * Unbound property reference that reads dateOfExpiry from whichever VizResult it is given.
 */
package com.belritra.datacapture.id.internal.module.viz

import com.microblink.blinkid.core.result.viz.VizResult

internal val vizResultDateOfExpiry = VizResult::dateOfExpiry
