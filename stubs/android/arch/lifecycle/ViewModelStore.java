package android.arch.lifecycle;

/**
 * Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which the registry does not serve:
 * the store that support 28's Fragment and FragmentActivity create and clear on destroy.
 * The app keeps no view models, so clearing has nothing to release.
 */
public class ViewModelStore {
    public final void clear() {
    }
}
