// Stands in for androidx.databinding:databinding-adapters (TextViewBindingAdapter), which no registry here serves.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** android:text as the generated bindings set it. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it is already shown, so a cursor or selection is not reset for nothing. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
