package android.arch.lifecycle;

import java.util.HashMap;

/**
 * Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which the registry does not serve:
 * the store that support 28's Fragment and FragmentActivity own; clearing it clears its models.
 */
public class ViewModelStore {
    private final HashMap<String, ViewModel> map = new HashMap<>();

    final void put(String key, ViewModel model) {
        ViewModel old = map.put(key, model);
        if (old != null) {
            old.onCleared();
        }
    }

    final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel model : map.values()) {
            model.onCleared();
        }
        map.clear();
    }
}
