// Stand-in for the capture SDK's viewfinder interface. No rendering engine: viewfinders keep what they are given.
package com.belritra.datacapture.core.ui.viewfinder;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;

public interface Viewfinder {
    default NativeViewfinder _viewfinderImpl() { return new NativeViewfinder(this); }
}
