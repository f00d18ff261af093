// Stand-in for the data-binding runtime: the generated androidx.databinding.DataBindingComponent.
// Empty, because every @BindingAdapter in the app is static.
package androidx.databinding;

public interface DataBindingComponent {
}
