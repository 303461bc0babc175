package android.arch.lifecycle;

/**
 * Stand-in for android.arch.lifecycle:livedata 1.1.1, which the registry does not serve:
 * the LiveData that support 28's Fragment creates and sets.
 */
public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
