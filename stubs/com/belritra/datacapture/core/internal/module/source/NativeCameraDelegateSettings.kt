// Stand-in for the capture SDK engine's settings of a camera delegate (no engine here: only the type is named).
package com.belritra.datacapture.core.internal.module.source

class NativeCameraDelegateSettings
