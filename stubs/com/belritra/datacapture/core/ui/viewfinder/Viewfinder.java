// Stand-in for the capture SDK's viewfinder interface. No rendering engine: viewfinders keep what they are given.
package com.belritra.datacapture.core.ui.viewfinder;

public interface Viewfinder {
}
