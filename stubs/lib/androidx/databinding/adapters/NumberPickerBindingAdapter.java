// Stands in for androidx.databinding:databinding-adapters (NumberPickerBindingAdapter), which no registry here serves.
package androidx.databinding.adapters;

import android.widget.NumberPicker;

import androidx.databinding.InverseBindingListener;

/** android:onValueChange (with its scroll-state or attribute-change companion) as the generated bindings set it. */
public class NumberPickerBindingAdapter {
    private NumberPickerBindingAdapter() {
    }

    public static void setListeners(NumberPicker view, NumberPicker.OnValueChangeListener listener,
            OnScrollStateChange scrollStateChange) {
        view.setOnValueChangedListener(listener);
        view.setOnScrollListener(scrollStateChange == null ? null
                : (picker, scrollState) -> scrollStateChange.onScrollStateChange(picker, scrollState));
    }

    public static void setListeners(NumberPicker view, NumberPicker.OnValueChangeListener listener,
            InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnValueChangedListener(listener);
        } else {
            view.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (listener != null) {
                    listener.onValueChange(picker, oldVal, newVal);
                }
                attrChange.onChange();
            });
        }
    }

    public interface OnScrollStateChange {
        void onScrollStateChange(NumberPicker view, int scrollState);
    }
}
