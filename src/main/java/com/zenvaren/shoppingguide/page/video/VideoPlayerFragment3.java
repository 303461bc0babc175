/*
 * Hosts a NiceVideoPlayer for one LocalGoodsResourceBean. The bean's video field is the stream,
 * and its url field is the cover image drawn into a VideoController. newInstance stores the bean
 * and an autoplay flag. onActivityCreated builds the player from them and starts it when autoplay
 * is set. The fragment registers itself as the controller's detail listener. onPause releases this
 * player, and onDestroy also releases the PlayerManager singleton.
 */
package com.zenvaren.shoppingguide.page.video;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.ijkplayer.NiceVideoPlayer;
import com.zenvaren.shoppingguide.ijkplayer.PlayerManager;
import com.zenvaren.shoppingguide.ijkplayer.VideoController;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.utinity.UrlUtil;

public class VideoPlayerFragment3 extends Fragment implements VideoController.GoodsDetailListener {
    public static final String KEY_AUTO_PLAY = "isAutoPlay";
    private NiceVideoPlayer videoPlayer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.video_player_layout3, container, false);
        // onActivityCreated runs after this method and relies on videoPlayer having been captured
        // here.
        videoPlayer = (NiceVideoPlayer) v.findViewById(R.id.nice_video_player);
        return v;
    }

    public static VideoPlayerFragment3 newInstance(LocalGoodsResourceBean bean, boolean isAutoPlay) {
        Bundle bund = new Bundle();
        bund.putParcelable("bean", bean);
        bund.putBoolean(KEY_AUTO_PLAY, isAutoPlay);
        VideoPlayerFragment3 bf = new VideoPlayerFragment3();
        bf.setArguments(bund);
        return bf;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LocalGoodsResourceBean bean = getArguments().getParcelable("bean");
        String videoUrl = bean.getVideo();
        videoPlayer.setPlayerType(111);
        // setUp only receives the URL; playback starts separately through playIfNeeded or the
        // controller.
        videoPlayer.setUp(videoUrl, null);
        VideoController controller = new VideoController(getContext());
        String imageUrl = bean.getUrl();
        imageUrl = UrlUtil.formatUrl(imageUrl);
        // The cover is center-cropped into the controller's own image view, so it shows until
        // playback draws frames.
        Glide.with(getContext())
                .load(imageUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(controller.getImageView());
        // Detail taps inside the controller call back into onDetailClick.
        controller.setGoodsDetailControllerListener(this);
        videoPlayer.setController(controller);
        // VideoPlayFullActivity passes false here, so its video waits for the user to start it.
        if (getArguments().getBoolean(KEY_AUTO_PLAY)) {
            playIfNeeded();
        }
    }

    @Override
    public void onDetailClick() {
        // The browser opens only when the arguments hold "click" set to true, which defaults to
        // false. It then opens at position 0 with the parcelable list under "list".
        if (getArguments().getBoolean("click", false)) {
            startActivity(GoodsResourceBroswerActivity.newIntent(getActivity(), getArguments().getParcelableArrayList("list"), 0));
        }
    }

    public void releasePlayer() {
        videoPlayer.release();
    }

    public void playIfNeeded() {
        // The start is skipped while playing or paused, so repeated calls never restart a running
        // video.
        if (videoPlayer.isIdle() || videoPlayer.isCompleted()) {
            videoPlayer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen releases the player, so playback stops whenever the fragment pauses.
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerManager.getInstance().release();
    }

}
