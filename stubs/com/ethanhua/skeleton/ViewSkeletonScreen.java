// Stand-in for Skeleton's ViewSkeletonScreen (com.ethanhua.skeleton): while shown, the bound view is swapped in its
// parent for the placeholder layout (same place and size); hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layoutResId;
    final boolean shimmer;
    final int shimmerDuration;
    final int shimmerColor;
    final int shimmerAngle;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.layoutResId = builder.layoutResId;
        this.shimmer = builder.shimmer;
        this.shimmerDuration = builder.duration;
        this.shimmerColor = builder.color;
        this.shimmerAngle = builder.angle;
    }

    public boolean isShowing() {
        return skeletonView != null && skeletonView.getParent() != null;
    }

    @Override
    public void show() {
        ViewGroup parent = actualView.getParent() instanceof ViewGroup ? (ViewGroup) actualView.getParent() : null;
        if (parent == null || isShowing() || layoutResId == 0) {
            return;
        }
        if (skeletonView == null) {
            skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutResId, parent, false);
        }
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeViewAt(index);
        skeletonView.setId(actualView.getId() == View.NO_ID ? View.NO_ID : View.generateViewId());
        parent.addView(skeletonView, index, params);
    }

    @Override
    public void hide() {
        if (!isShowing()) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        int index = parent.indexOfChild(skeletonView);
        parent.removeViewAt(index);
        parent.addView(actualView, index, skeletonView.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layoutResId;
        private boolean shimmer = true;
        private int duration = 1000;
        private int color;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResId) {
            this.layoutResId = skeletonLayoutResId;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
