/*
 * Full-screen browser that pages through a list of goods resources passed in the launch intent,
 * showing type 3 as video and every other type as an image. onCreate reads the list and start
 * index first, then sets up the buttons and tab indicator, then builds one fragment per resource.
 * When the page changes, the leaving video's player is released and the arriving one is asked to
 * play. updateIndicator keeps the "n/total" counter, the save button and the selected tab in step
 * with currentIndex. The save button asks for storage permission, then downloads the current image
 * and saves it; that subscription sits in a CompositeDisposable cleared in onDestroy.
 */
package com.zenvaren.shoppingguide.page.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail0715.adapter.GoodsTopPageAdapter1;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.lordatix.lib_base.utils.BitmapUtils;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.utinity.UrlUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 查看商品资源图片Activity
 */
public class GoodsResourceBroswerActivity extends FragmentActivity {

    /**
     * updateIndicator maps type 3 resources to tab 0 ("视频") and all others to tab 1 ("图片").
     */
    private static final String[] TAB_TITLES = {"视频", "图片"};
    private List<String> tabTitles = Arrays.asList(TAB_TITLES);

    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewPager)
    ViewPager view_pager;
    @Bind(R.id.tv_indicore)
    AppCompatTextView tv_indicore;
    @Bind(R.id.tv_save_img)
    AppCompatTextView tv_save_img;
    @Bind(R.id.img_back)
    AppCompatImageView img_back;

    /**
     * This index points into both resourceList and the fragment list. It is read from the intent
     * and updated in onPageSelected.
     */
    private int currentIndex;
    private GoodsTopPageAdapter1 pagerAdapter;

    private ArrayList<LocalGoodsResourceBean> resourceList = new ArrayList<>();
    private CompositeDisposable disposable;

    /**
     * The "data" and "index" keys must match the ones parseIntent reads.
     */
    public static Intent newIntent(Context context, ArrayList<LocalGoodsResourceBean> list, int index) {
        Intent intent = new Intent(context, GoodsResourceBroswerActivity.class);
        intent.putParcelableArrayListExtra("data", list);
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the window feature cannot be
        // applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.view_ac_image_broser1);
        // Binding has to follow setContentView so the views exist. parseIntent must run before
        // initIndicator and initPager, because both read resourceList.
        ButterKnife.bind(this);
        parseIntent(getIntent());
        initIndicator();
        initPager();
    }

    private void initPager() {
        final List<Fragment> fragments = new ArrayList<>();
        // Fragments are added in resourceList order, so a pager position, a fragment index and a
        // resource index all refer to the same item.
        for (LocalGoodsResourceBean bean : resourceList) {
            // type 3 is shown as a video, every other type as an image
            if (bean.getType() == 3) {
                VideoPlayerFragment3 videoPlayerFragment = new VideoPlayerFragment3();
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean", bean);
                videoPlayerFragment.setArguments(bundle);
                fragments.add(videoPlayerFragment);
            } else {
                // Image pages get the whole list but clickable false, so tapping an image here
                // does not open another browser.
                ImageDetailFragment1 imageDetailFragment = ImageDetailFragment1.newInstance(bean.getUrl(), resourceList, false);
                fragments.add(imageDetailFragment);
            }
        }
        pagerAdapter = new GoodsTopPageAdapter1(this.getSupportFragmentManager(), fragments);
        // The limit equals the list size so every page stays alive; with 5 resources, all 5
        // fragments are kept. ViewPager treats a limit below 1 as 1.
        view_pager.setOffscreenPageLimit(resourceList.size());
        view_pager.setAdapter(pagerAdapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // currentIndex still holds the old page here, so this releases the player of
                    // the page being left. Any exception is swallowed.
                    Fragment fragment = fragments.get(currentIndex);
                    if (fragment instanceof VideoPlayerFragment3) {
                        ((VideoPlayerFragment3) fragment).releasePlayer();
                    }
                } catch (Exception e) {

                }
                // The index is updated before the new page's video starts and before the indicator
                // refreshes.
                currentIndex = position;
                try {
                    Fragment fragment = fragments.get(currentIndex);
                    if (fragment instanceof VideoPlayerFragment3) {
                        ((VideoPlayerFragment3) fragment).playIfNeeded();
                    }
                } catch (Exception e) {

                }
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        view_pager.setCurrentItem(currentIndex, false);
        // This call is needed for start index 0. There setCurrentItem leaves the page unchanged
        // and onPageSelected does not fire.
        updateIndicator();
    }

    private void initIndicator() {
        img_back.setOnClickListener(v -> GoodsResourceBroswerActivity.this.onBackPressed());
        tv_save_img.setOnClickListener(v -> {
            requestStoragePermission();
        });

        // The tab navigator is installed only when at least one type 3 resource exists; otherwise
        // magicIndicator gets no navigator.
        boolean hasVideo = false;
        for (LocalGoodsResourceBean resource : resourceList) {
            if (resource.getType() == 3) {
                hasVideo = true;
                break;
            }
        }

        if (hasVideo) {
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(false);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabTitles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int position) {
                    // Normal and selected titles are both white, so only the line indicator shows
                    // which tab is selected.
                    SimplePagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                    commonPagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                    commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                    commonPagerTitleView.setText(tabTitles.get(position));
                    commonPagerTitleView.setOnClickListener(v -> {
                        // The indicator is moved right away, without waiting for the pager
                        // callback.
                        magicIndicator.onPageSelected(position);
                        magicIndicator.onPageScrolled(position, 0.0F, 0);
                        // The tab selects pager position 0 or 1, not the first page of that type.
                        // With resources [video, image, image], the image tab goes to page 1.
                        if (position == 0) {
                            view_pager.setCurrentItem(0);
                        } else {
                            view_pager.setCurrentItem(1);
                        }
                    });
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setColors(getResources().getColor(R.color.white));
                    // The underline is 2dp high with 1dp rounded corners.
                    indicator.setLineHeight(DisplayHelper.dpToPx(2.0));
                    indicator.setRoundRadius(DisplayHelper.dpToPx(1.0));
                    return indicator;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
        }
    }

    /**
     * The composite is created lazily on the first add.
     */
    public void addDisposable(Disposable d) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        disposable.add(d);
    }

    public void clearDisposable() {
        if (disposable != null) {
            if (disposable.isDisposed()) {
                disposable.clear();
            }
        }
    }

    private void parseIntent(Intent intent) {
        if (intent.hasExtra("data")) {
            resourceList.addAll(intent.getParcelableArrayListExtra("data"));
        }
        // When no index is supplied, browsing starts at position 0.
        currentIndex = intent.getIntExtra("index", 0);
    }

    private void updateIndicator() {
        // The counter is one-based, so currentIndex 2 of 5 shows "3/5". The save button is hidden
        // on video pages, and the tab follows the type of the current resource.
        if (resourceList != null && resourceList.size() > 0) {
            tv_indicore.setText(String.format(Locale.CHINESE, "%d/%d", currentIndex + 1, resourceList.size()));
            int type = resourceList.get(currentIndex).getType();
            tv_save_img.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
            magicIndicator.onPageSelected(type == 3 ? 0 : 1);
            magicIndicator.onPageScrolled(type == 3 ? 0 : 1, 0.0F, 0);
        }
    }


    private void requestStoragePermission() {
        // RxPermissions emits true only when both storage permissions are granted. The
        // subscription is added to the composite so onDestroy can clear it.
        addDisposable(new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        saveCurrentImage();
                    } else {
                        Toast.makeText(GoodsResourceBroswerActivity.this, "请授权存储权限", Toast.LENGTH_LONG).show();
                    }
                }));

    }

    /**
     * With an empty list there is nothing to save, so the method returns.
     */
    private void saveCurrentImage() {
        if (resourceList == null || resourceList.size() == 0)
            return;
        // The URL of the current resource is normalized with UrlUtil.formatUrl before the bitmap
        // is loaded.
        PicLoadUtil.loadBitmap(GoodsResourceBroswerActivity.this, UrlUtil.formatUrl(resourceList.get(currentIndex).getUrl()), new PicLoadUtil.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // The file name joins "dtk", the current time in milliseconds and currentIndex, so
                // saving page 2 gives a name ending "_2.jpg".
                BitmapUtils.saveBitmap(
                        GoodsResourceBroswerActivity.this,
                        bitmap,
                        85,
                        "dtk" + System.currentTimeMillis() + "_" + currentIndex + ".jpg");
            }

            @Override
            public void onFailed() {
                Toast.makeText(
                        getApplicationContext(),
                        "图片下载失败",
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Public entry point that behaves the same as pressing back.
     */
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Clearing here stops a pending permission result from reaching a destroyed activity.
            disposable.clear();
        }
    }
}
