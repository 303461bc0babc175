package com.zenvaren.shoppingguide.ijkplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * 播放器控制层：未播放时显示封面，点击开始/暂停，播放结束后点击进入商品详情
 */
public class VideoController extends FrameLayout {

    private final ImageView imageView;

    private final ProgressBar loadingView;

    private NiceVideoPlayer videoPlayer;

    private GoodsDetailListener goodsDetailListener;

    public VideoController(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> onControllerClick());
    }

    /**
     * 封面图
     */
    public ImageView getImageView() {
        return imageView;
    }

    public void setGoodsDetailControllerListener(GoodsDetailListener listener) {
        this.goodsDetailListener = listener;
    }

    void setVideoPlayer(NiceVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    void onPlayStateChanged(int state) {
        boolean showCover = state == NiceVideoPlayer.STATE_IDLE || state == NiceVideoPlayer.STATE_ERROR
                || state == NiceVideoPlayer.STATE_PREPARING;
        imageView.setVisibility(showCover ? VISIBLE : GONE);
        loadingView.setVisibility(state == NiceVideoPlayer.STATE_PREPARING ? VISIBLE : GONE);
    }

    private void onControllerClick() {
        if (videoPlayer == null) {
            return;
        }
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
        } else if (videoPlayer.isPaused()) {
            videoPlayer.restart();
        } else if (videoPlayer.isCompleted()) {
            if (goodsDetailListener != null) {
                goodsDetailListener.onDetailClick();
            }
        } else {
            videoPlayer.start();
        }
    }

    public interface GoodsDetailListener {
        void onDetailClick();
    }
}
