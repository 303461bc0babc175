// Stand-in for zhy TagFlowLayout (com.zhy.view.flowlayout): a flow layout whose tags come from a TagAdapter,
// with tag clicks and (up to a maximum count) selectable tags.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter tagAdapter;
    private int selectedMax = -1;
    private final Set<Integer> selectedViews = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedViews);
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        selectedViews.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setDuplicateParentStateEnabled(false);
            addView(tagView);
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChecked(i, tagView);
            }
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> {
                toggle(position, tagView);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
        selectedViews.addAll(preChecked);
    }

    private void setChecked(int position, View view) {
        view.setSelected(true);
        tagAdapter.onSelected(position, view);
    }

    private void setUnChecked(int position, View view) {
        view.setSelected(false);
        tagAdapter.unSelected(position, view);
    }

    private void toggle(int position, View view) {
        if (selectedMax == 0) {
            return;
        }
        if (selectedViews.contains(position)) {
            setUnChecked(position, view);
            selectedViews.remove(position);
        } else {
            if (selectedMax == 1 && selectedViews.size() == 1) {
                int previous = selectedViews.iterator().next();
                setUnChecked(previous, getChildAt(previous));
                selectedViews.clear();
            } else if (selectedMax > 0 && selectedViews.size() >= selectedMax) {
                return;
            }
            setChecked(position, view);
            selectedViews.add(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedViews));
        }
    }

    @Override
    public void onChanged() {
        selectedViews.clear();
        changeAdapter();
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
