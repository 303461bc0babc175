package android.arch.lifecycle;

/**
 * Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which the registry does not serve:
 * the model that support 28's loader manager keeps in a {@link ViewModelStore}.
 */
public abstract class ViewModel {
    protected void onCleared() {
    }
}
