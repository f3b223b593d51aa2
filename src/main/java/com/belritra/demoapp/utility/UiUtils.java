/*
 * Offers display helpers built around one Context: converting dp to pixels from the current
 * display metrics, and mapping the current screen rotation to an angle in degrees.
 * getDisplayRotation first asks getDeviceDefaultOrientation whether the device is naturally
 * landscape or portrait. It then picks a value from a table keyed on both the rotation and that
 * answer.
 */
package com.belritra.demoapp.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public class UiUtils {
    private final Context context;

    public UiUtils(Context context) {
        this.context = context;
    }

    public float pxFromDp(float dp) {
        // applyDimension scales dp by the display density, so 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.context.getResources().getDisplayMetrics());
    }

    public int getDisplayRotation() {
        // Stays 90 when the context is null or the rotation matches none of the four cases.
        int lDegrees = 90;
        if (context != null) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int deviceOrientation = getDeviceDefaultOrientation();
            switch (display.getRotation()) {
                case Surface.ROTATION_0:
                    // A naturally portrait phone held upright gets 90, while a naturally landscape
                    // device at the same rotation gets 0. In every case the portrait value is the
                    // landscape value plus 90, modulo 360, for example 270 plus 90 gives 0 at
                    // ROTATION_90.
                    lDegrees = deviceOrientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 90;
                    break;
                case Surface.ROTATION_90:
                    lDegrees = deviceOrientation == Configuration.ORIENTATION_LANDSCAPE ? 270 : 0;
                    break;
                case Surface.ROTATION_180:
                    lDegrees = deviceOrientation == Configuration.ORIENTATION_LANDSCAPE ? 180 : 270;
                    break;
                case Surface.ROTATION_270:
                    lDegrees = deviceOrientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : 180;
                    break;
                default:
                    break;
            }
        }

        return lDegrees;

    }


    /**
     * Determines the device's natural orientation from the current display rotation and the
     * current configuration orientation.
     *
     * @return configuration value representing the device's natural orientation (ie.
     * Configuration.ORIENTATION_PORTRAIT for smartphones.)
     */
    private int getDeviceDefaultOrientation() {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Configuration config = context.getResources().getConfiguration();

        int rotation = windowManager.getDefaultDisplay().getRotation();

        // A landscape configuration at rotation 0 or 180, or a portrait configuration at 90 or
        // 270, means the device is naturally landscape. Every other combination falls to portrait,
        // including a configuration orientation that is neither of those two.
        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) &&
                config.orientation == Configuration.ORIENTATION_LANDSCAPE)
                || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) &&
                        config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            return Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return Configuration.ORIENTATION_PORTRAIT;
        }
    }
}
