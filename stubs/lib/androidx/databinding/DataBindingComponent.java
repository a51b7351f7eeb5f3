// Stands in for androidx.databinding:databinding-runtime (DataBindingComponent), which no registry here serves.
package androidx.databinding;

/** Supplies instance binding adapters to bindings; this app declares none. */
public interface DataBindingComponent {
}
