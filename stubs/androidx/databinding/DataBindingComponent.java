// Stand-in for androidx.databinding:databinding-runtime (not served): the (here empty) set of binding
// adapters handed to the mappers and bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
