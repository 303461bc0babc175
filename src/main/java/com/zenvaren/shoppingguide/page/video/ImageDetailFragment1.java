/*
 * Fragment that shows one zoomable image in a PhotoView. newInstance packs the URL, the whole
 * resource list and a clickable flag into the arguments; onCreateView reads them back and starts a
 * Glide load. If SpUtil holds an "occupationMap" URL, that image becomes the placeholder;
 * otherwise a drawable chosen by ChannelUtil is used. When clickable, a tap opens
 * GoodsResourceBroswerActivity with the whole list.
 */
package com.zenvaren.shoppingguide.page.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.storage.SpUtil;
import com.lordatix.lib_base.utinity.UrlUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class ImageDetailFragment1 extends Fragment {
    private PhotoView photoView;
    /**
     * This placeholder is filled asynchronously from the stored "occupationMap" image and kept for
     * the life of the fragment.
     */
    private Drawable placeholder;
    private String imageUrl;
    boolean clickable;
    private View rootView;
    private ArrayList<LocalGoodsResourceBean> resourceList = new ArrayList<>();

    /**
     * The keys "imgUrl", "list" and "clickble" must match the ones readArguments reads.
     */
    public static ImageDetailFragment1 newInstance(String imageUrl, ArrayList<LocalGoodsResourceBean> list, boolean clickble) {
        final Bundle args = new Bundle();
        args.putString("imgUrl", imageUrl);
        args.putParcelableArrayList("list", list);
        args.putBoolean("clickble", clickble);
        final ImageDetailFragment1 fragment = new ImageDetailFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root layout's layout_ attributes are not applied.
        rootView = inflater.inflate(R.layout.view_fragment_image_detail, null);
        readArguments();
        initView();
        return rootView;
    }


    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The list passed in replaces the empty default list.
            resourceList = getArguments().getParcelableArrayList("list");
            clickable = getArguments().getBoolean("clickble");
            // A missing URL key falls back to an empty string before formatUrl is applied.
            imageUrl = UrlUtil.formatUrl(bundle.getString("imgUrl", ""));
        }
    }

    private void initView() {
        photoView = (PhotoView) rootView.findViewById(R.id.imageView);
        if (getActivity() != null) {
            // The activity's postponed enter transition is started here, and again after the image
            // load is kicked off.
            getActivity().supportStartPostponedEnterTransition();
        }
        loadImage();
        photoView.setOnClickListener(v -> {
             if (clickable) {
            // The browser always opens at index 0, whichever image was tapped.
            Intent intent = GoodsResourceBroswerActivity.newIntent(this.getActivity(), resourceList, 0);
            startActivity(intent);
        }
        });

    }

    private void loadImage() {
        if (!isDetached()) {
            String occupationMapUrl = SpUtil.getInstance(requireContext()).getString("occupationMap");
            if (!TextUtils.isEmpty(occupationMapUrl)) {
                // Glide delivers this bitmap asynchronously, so the main load below uses whatever
                // placeholder holds at that moment, which is null on the first call.
                if (placeholder == null) {
                    Glide.with(this).asBitmap().load(occupationMapUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), resource);
                            placeholder = bitmapDrawable;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                        }
                    });
                }
                Glide.with(this).load(imageUrl)
                        .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                        .into(photoView);
            } else {
                // With no stored placeholder URL, the built-in placeholder drawable depends on the
                // channel check.
                Glide.with(this).load(imageUrl)
                        .apply(new RequestOptions()
                        .placeholder(ChannelUtil.isLjxhChannel(getActivity().getApplicationContext())
                                ? R.drawable.view_pic_placde_holder_ljxh
                                : R.drawable.view_pic_placde_holder))
                        .into(photoView);
            }
            if (getActivity() != null) {
                getActivity().supportStartPostponedEnterTransition();
            }
        }
    }


    /**
     * Returns null until onCreateView has run initView.
     */
    public View getPhotoView() {
        return photoView;
    }
}
