/*
 * Displays one image, loaded from a URL, as a page of a goods-detail pager. newInstance packs the
 * URL, the goods list, the clickable flag and a position into the arguments bundle. onCreateView
 * unpacks them before it builds the view. When clickable is set, a tap opens
 * GoodsResourceBroswerActivity at that position.
 */
package com.zenvaren.shoppingguide.page.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.utinity.UrlUtil;

import java.util.ArrayList;

/**
 * @describe 商品详情图背景图
 */
public class ImageDetailFragment2 extends Fragment {
    private String imgUrl;
    private ImageView imageView;
    private View rootView;
    boolean clickable;

    /**
     * The keys "imgUrl", "list", "clickble" and "position" must match the keys that initArguments
     * reads back.
     */
    public static ImageDetailFragment2 newInstance(String imgUrl, ArrayList<LocalGoodsResourceBean> gl, boolean clickble, int position) {
        final Bundle args = new Bundle();
        final ImageDetailFragment2 fragment = new ImageDetailFragment2();
        args.putString("imgUrl", imgUrl);
        args.putParcelableArrayList("list", gl);
        args.putBoolean("clickble", clickble);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<LocalGoodsResourceBean> goodsList = new ArrayList<>();
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_fragment_image_detail2, null);
        // This must run before initViews, because loadImage reads imgUrl and the click listener
        // reads clickable, goodsList and position.
        initArguments();
        initViews();
        return rootView;
    }

    private void initArguments() {
        // With no arguments, imgUrl stays null, goodsList stays the empty list, clickable stays
        // false and position stays 0.
        if (getArguments() != null) {
            imgUrl = getArguments().getString("imgUrl", "");
            imgUrl = UrlUtil.formatUrl(imgUrl);
            // Bundle returns null for a missing key, so this can replace the empty default list
            // with null.
            goodsList = getArguments().getParcelableArrayList("list");
            clickable = getArguments().getBoolean("clickble");
            position = getArguments().getInt("position");
        }
    }

    private void initViews() {
        imageView = rootView.findViewById(R.id.imageView);
        if (getActivity() != null) {
            // The view now exists, so any shared-element enter transition that the host activity
            // postponed can resume.
            getActivity().supportStartPostponedEnterTransition();
        }
        loadImage();
        imageView.setOnClickListener(view -> {
            // The flag is read at tap time rather than when the listener is set.
            if (clickable) {
                startActivity(GoodsResourceBroswerActivity.newIntent(getActivity(), goodsList, position));
            }
        });
    }

    private void loadImage() {
        // The placeholder drawable depends on ChannelUtil.isSpecialChannel for the application
        // context, so special channels get their own placeholder.
        if (!isDetached()) {
            Glide.with(this)
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .placeholder(ChannelUtil.isSpecialChannel(getActivity().getApplicationContext()) ? R.drawable.view_pic_placde_holder_ljxh : R.drawable.view_pic_placde_holder)
                    )
                    .into(imageView);
        }
    }
}
