// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes into each app: the
// bindings here call only static adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
