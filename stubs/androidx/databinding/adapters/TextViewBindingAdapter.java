// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of databinding-adapters, which no registry here
// serves: sets a TextView's text unless it already shows the same text.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        boolean same = text == null ? old.length() == 0
                : text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old);
        if (!same) {
            view.setText(text);
        }
    }
}
