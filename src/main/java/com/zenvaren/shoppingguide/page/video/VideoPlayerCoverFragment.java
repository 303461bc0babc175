/*
 * Shows a video's cover thumbnail before any playback starts. The thumbnail comes from the URL of
 * the bean passed in the arguments. A tap on the cover checks the network. On Wi-Fi, it replays a
 * tap on the thumbnail, which opens GoodsResourceBroswerActivity at position 0 only when clickable
 * is set. Off Wi-Fi, a traffic warning dialog appears, and its confirm button hides the thumbnail
 * layout and opens the same activity whatever the flag is. Arguments are read after the listeners
 * are registered; this works because the listeners read the fields only when a tap happens.
 */
package com.zenvaren.shoppingguide.page.video;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.net.NetworkUtil;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.utinity.UrlUtil;
import com.lordatix.lib_view.dialog.LoadingDialog;

import java.util.ArrayList;

/**
 * @describe 视频封面
 */
public class VideoPlayerCoverFragment extends Fragment {
    /**
     * Despite its name, this key stores a whole LocalGoodsResourceBean, not a string.
     */
    public static final String KEY_URL = "url";
    private RelativeLayout thumbLayout;
    private ImageView thumbView;
    private ImageView coverView;
    private LocalGoodsResourceBean bean;

    /**
     * The keys written here ("url", "list", "clickble") are read back at the end of initViews.
     */
    public static VideoPlayerCoverFragment newInstance(LocalGoodsResourceBean url, ArrayList<LocalGoodsResourceBean> gl, boolean clickble) {
        final Bundle args = new Bundle();
        final VideoPlayerCoverFragment fragment = new VideoPlayerCoverFragment();
        args.putParcelable(KEY_URL, url);
        args.putParcelableArrayList("list", gl);
        args.putBoolean("clickble", clickble);
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<LocalGoodsResourceBean> goodsList = new ArrayList<>();
    /**
     * Stays false until initViews reads the arguments, so taps before that do nothing.
     */
    boolean clickable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_default_player_view_cover, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        thumbLayout = view.findViewById(R.id.layout_thumb);
        thumbView = (ImageView) view.findViewById(R.id.img_thumb);
        coverView = (ImageView) view.findViewById(R.id.img_cover);

        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isWifiConnected()) {
                    // performClick routes the Wi-Fi case through the thumbnail listener, so that
                    // path obeys the clickable flag.
                    thumbView.performClick();
                } else {
                    showWifiWarning();
                }
            }
        });
        thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickable) {
                    // The browser always opens at index 0 of goodsList.
                    startActivity(GoodsResourceBroswerActivity.newIntent(getActivity(), goodsList, 0));
                }
            }
        });

        if (getArguments() != null) {
            bean = getArguments().getParcelable(KEY_URL);
            // The cover image is the bean's url field after it passes through UrlUtil.formatUrl,
            // not its video field.
            String videoCover = UrlUtil.formatUrl(bean.getUrl());
            Glide.with(getActivity()).load(videoCover)
                    .into(thumbView);
            goodsList = (getArguments().getParcelableArrayList("list"));
            clickable = (getArguments().getBoolean("clickble"));
        }
    }


    private void showWifiWarning() {
        LoadingDialog.LoadingDialogBuilder di = new LoadingDialog.LoadingDialogBuilder(getActivity());
        di.setMessage("您当前不是在wifi网络环境里，如继续播放视频，会消耗您的流量");
        di.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The thumbnail layout is hidden before the browser opens, and this path skips the
                // clickable check.
                thumbLayout.setVisibility(View.GONE);
                startActivity(GoodsResourceBroswerActivity.newIntent(getActivity(), goodsList, 0));
                dialog.dismiss();
            }
        });
        di.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        LoadingDialog l = di.create();
        l.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
