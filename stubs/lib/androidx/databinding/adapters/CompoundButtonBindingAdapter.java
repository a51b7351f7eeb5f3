// Stands in for androidx.databinding:databinding-adapters (CompoundButtonBindingAdapter), which no registry here serves.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** android:checked as the generated bindings set it. */
public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** Sets the state only when it differs, so a checked-change listener is not fired for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
