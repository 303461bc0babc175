// Stand-in for AndroidPicker's OnItemPickListener (cn.qqtheme.framework): told which item was picked.
package cn.qqtheme.framework.listener;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
