// Stand-in for androidx.databinding.adapters.Converters of databinding-adapters, which no registry here serves.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
