package android.arch.lifecycle;

/**
 * Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which the registry does not serve:
 * the owner of a {@link ViewModelStore}, as support 28's Fragment and FragmentActivity implement it.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
