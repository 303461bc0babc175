package android.arch.lifecycle;

/**
 * Stand-in for android.arch.lifecycle:livedata-core 1.1.1, which the registry does not serve:
 * holds the value that support 28's Fragment publishes (its view's lifecycle owner).
 */
public abstract class LiveData<T> {
    private T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
    }
}
