// Stand-in for the capture SDK's marker for classes its own tests mock; it only marks code.
package com.belritra.datacapture.core.internal.sdk.annotations

annotation class Mockable
