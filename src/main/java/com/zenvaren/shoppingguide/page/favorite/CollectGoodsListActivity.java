package com.zenvaren.shoppingguide.page.favorite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.favorite.IndexCollectFragment;

/**
 * 我的收藏：承载收藏页 Fragment（与首页收藏 tab 同一页面）
 */
public class CollectGoodsListActivity extends AppCompatActivity {

    private IndexCollectFragment collectFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_goods_list);
        if (savedInstanceState == null) {
            collectFragment = new IndexCollectFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_collect_content, collectFragment)
                    .commit();
        } else {
            collectFragment = (IndexCollectFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.layout_collect_content);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (collectFragment != null && collectFragment.onKeyBack(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
