package com.lordatix.lib_video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * 视频播放控件：setUp 设置地址，点击开始按钮播放/暂停
 */
public class JCVideoPlayer extends FrameLayout {

    /** 开始/暂停按钮 */
    public ImageView ivStart;
    /** 全屏按钮 */
    public ImageView ivFullScreen;
    /** 标题 */
    public TextView tvTitle;

    private final VideoView videoView;
    private String url;
    private boolean prepared;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        ivStart = new ImageView(context);
        ivStart.setImageResource(android.R.drawable.ic_media_play);
        addView(ivStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ivStart.setOnClickListener(v -> togglePlay());

        ivFullScreen = new ImageView(context);
        ivFullScreen.setImageResource(android.R.drawable.ic_menu_crop);
        addView(ivFullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        videoView.setOnCompletionListener(mp -> {
            ivStart.setImageResource(android.R.drawable.ic_media_play);
            ivStart.setVisibility(VISIBLE);
        });
    }

    /** 设置视频地址、封面（未使用）与标题 */
    public void setUp(String url, String thumb, String title) {
        this.url = url;
        this.prepared = false;
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    private void togglePlay() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            ivStart.setImageResource(android.R.drawable.ic_media_play);
            ivStart.setVisibility(VISIBLE);
        } else {
            if (!prepared) {
                videoView.setVideoURI(Uri.parse(url));
                prepared = true;
            }
            videoView.start();
            ivStart.setImageResource(android.R.drawable.ic_media_pause);
            ivStart.setVisibility(GONE);
        }
    }

    /** 停止播放并释放 */
    public void release() {
        videoView.stopPlayback();
        prepared = false;
        ivStart.setImageResource(android.R.drawable.ic_media_play);
        ivStart.setVisibility(VISIBLE);
    }
}
