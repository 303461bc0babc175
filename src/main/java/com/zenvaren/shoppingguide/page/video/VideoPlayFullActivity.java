/*
 * Plays a single video URL full screen. The URL arrives as the "url" extra. playFromIntent wraps
 * it in a LocalGoodsResourceBean and puts a non-autoplaying VideoPlayerFragment3 over the content
 * root. A later intent to the same running activity replaces that fragment. On destroy, the
 * activity releases the shared PlayerManager.
 */
package com.zenvaren.shoppingguide.page.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.ijkplayer.PlayerManager;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;

public class VideoPlayFullActivity extends FragmentActivity {


    /**
     * playFromIntent looks for the video URL under the "url" key.
     */
    public static Intent newIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayFullActivity.class);
        intent.putExtra("url", videoUrl);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_full);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Playback runs only when the launching intent carries a "url" extra; otherwise the screen
        // shows just the layout with its back button.
        playFromIntent(getIntent());
    }

    private void playFromIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("url")) {
                String videoUrl = intent.getStringExtra("url");
                // replace discards any fragment a previous intent added. commitAllowingStateLoss
                // lets the commit go through even if onNewIntent arrives after the activity has
                // saved its state.
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, VideoPlayerFragment3.newInstance(new LocalGoodsResourceBean(3, "", videoUrl), false))
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        playFromIntent(intent);
    }


    @Override
    protected void onDestroy() {
        // The singleton player is released before super.onDestroy, so playback does not outlive
        // this screen.
        PlayerManager.getInstance().release();
        super.onDestroy();
    }

}
