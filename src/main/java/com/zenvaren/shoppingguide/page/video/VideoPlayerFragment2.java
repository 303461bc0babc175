/*
 * Shows one goods resource as a video player covered by a thumbnail layer, set up from the
 * arguments built by newInstance: the resource, the full resource list and a click flag. Tapping
 * the cover hides the thumbnail layer and presses the player's start control at once, with no
 * network check. Tapping the thumbnail can open the resource browser. A VideoPlayerStatuePoster
 * posted on EventBus presses the same start control, and the registration lasts from view creation
 * until onDestroy.
 */
package com.zenvaren.shoppingguide.page.video;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.entity.VideoPlayerStatuePoster;
import com.lordatix.lib_base.utinity.UrlUtil;
import com.lordatix.lib_video.JCVideoPlayer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayerFragment2 extends Fragment {
    /**
     * Bundle key for the resource; the list and flag use "list" and "clickble", which initViews
     * reads back with the same spelling.
     */
    public static final String           KEY_URL      = "url";
    private             JCVideoPlayer    player;
    private             RelativeLayout   thumbLayout;
    private             ImageView        thumbImage;
    private             ImageView        coverImage;
    private LocalGoodsResourceBean resourceBean;
    /**
     * False until initViews reads the argument, so thumbnail taps are ignored before then.
     */
    boolean clickable;
    private ArrayList<LocalGoodsResourceBean> resourceList=new ArrayList<>();

    public VideoPlayerFragment2() {
    }

    /**
     * Arguments go in a Bundle so the system can rebuild the fragment through the empty
     * constructor and still find its data.
     */
    public static VideoPlayerFragment2 newInstance(LocalGoodsResourceBean resourceBean,ArrayList<LocalGoodsResourceBean> list,boolean canClick) {
        Bundle            args     = new Bundle();
        args.putParcelable(KEY_URL, resourceBean);
        args.putParcelableArrayList("list",list);
        args.putBoolean("clickble",canClick);
        VideoPlayerFragment2 fragment = new VideoPlayerFragment2();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_default_player_view1, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // EventBus rejects registering the same subscriber twice, and this runs again whenever the
        // view is recreated.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    private void initViews(View v) {
        thumbLayout = (RelativeLayout) v.findViewById(R.id.layout_thumb);
        thumbImage = (ImageView) v.findViewById(R.id.img_thumb);
        coverImage = (ImageView) v.findViewById(R.id.img_cover);
        coverImage.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View v) {
                    thumbLayout.setVisibility(View.GONE);
                    // Simulates a tap on the player's start view, so the player's own tap handling
                    // decides what happens.
                    player.ivStart.performClick();
            }
        });
        thumbImage.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View v) {
                // Opens the browser at index 0 of the full list, only when the argument allowed
                // it.
                if(clickable)
                startActivity(GoodsResourceBroswerActivity.newIntent(getActivity(), resourceList, 0));
            }
        });
        player = (JCVideoPlayer) v.findViewById(R.id.player);
        // With no arguments the player gets no URL, no thumbnail is loaded, and clickable stays
        // false.
        if (getArguments() != null) {
            resourceBean = getArguments().getParcelable(KEY_URL);
            // An empty or null video string leaves the player without a source.
            playVideo(resourceBean.getVideo());
            // Glide loads the thumbnail from the URL after UrlUtil.fixUrl has processed it.
            Glide.with(getActivity()).load(UrlUtil.fixUrl(resourceBean.getUrl())).into(thumbImage);
            resourceList=getArguments().getParcelableArrayList("list");
            clickable=getArguments().getBoolean("clickble");
        }
        // The full-screen control is hidden for every instance.
        player.ivFullScreen.setVisibility(View.GONE);
    }

    private void playVideo(String url) {
        if (!TextUtils.isEmpty(url))player.setUp(url, "", "");
    }

    private void onVisibilityChanged(boolean isVisible) {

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
    public void onPause() {
        super.onPause();
    }
    /**
     * Runs on the main thread because it presses a view; player is null until initViews runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(VideoPlayerStatuePoster poster) {
        if(player!=null){
            player.ivStart.performClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only when the fragment itself is destroyed, not when its view goes away.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
