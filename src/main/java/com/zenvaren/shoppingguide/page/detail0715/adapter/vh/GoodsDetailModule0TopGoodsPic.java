/*
 * Holds the top block of a goods detail page: a square pager of image and video pages with an
 * "n/total" indicator, a flipper cycling through other buyers, and an optional top label. bind
 * turns a TopPicData into a DetailExtraInfo and passes it to bindData. bindData sizes the pager,
 * then builds the pages, the flipper and the label in that order. The pager is built only once per
 * holder. currentPage is shared between page-change callbacks, so the video on the page being left
 * is released before the new page's video plays.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.vh;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail0715.adapter.GoodsTopPageAdapter1;
import com.zenvaren.shoppingguide.page.detail.data.TopPicData;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailExtraInfo;
import com.zenvaren.shoppingguide.page.video.ImageDetailFragment2;
import com.zenvaren.shoppingguide.page.video.VideoPlayerFragment3;
import com.zenvaren.shoppingguide.util.detail.otherbuy.OtherBuyUtil;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.widget.DetailModuleOtherBuyView;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 商品详情模块-顶部大图
 */
public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder{
    @Bind(R.id.linear_goods_top_lab_base)
    LinearLayout linear_goods_top_lab_base;
    @Bind(R.id.tv_goods_top_lab)
    TextView tv_goods_top_lab;
    @Bind(R.id.tv_indicator)
    AppCompatTextView tv_indicator;
    @Bind(R.id.viewpager_goods_details_pic)
    HackyViewPager viewpager_goods_details_pic;
    @Bind(R.id.detail_other_buy_flipper)
    DetailModuleOtherBuyView detail_other_buy_flipper;
    /**
     * Zero-based index of the page shown last; it starts at the first page.
     */
    int currentPage = 0;
    private FragmentActivity activity;
    private Context context;
    private List<DetailOthersBuyBean> otherBuyList;
    /**
     * Set on the first bind that has resources; while non-null, later binds keep the existing
     * pages.
     */
    private GoodsTopPageAdapter1 pageAdapter;

    public GoodsDetailModule0TopGoodsPic(View rootView,FragmentActivity fragmentActivity) {
        super(rootView);
        // Must run before any bound field is read, because it fills the @Bind fields from
        // rootView.
        ButterKnife.bind(this, rootView);
        this.activity = fragmentActivity;
        context = activity.getApplicationContext();
    }

    /** 新版详情页：顶部图片模块数据转为 DetailExtraInfo 绑定 */
    public void bind(TopPicData data, boolean canPlay) {
        DetailExtraInfo extraInfo = new DetailExtraInfo();
        // With null data, the empty DetailExtraInfo makes bindData skip the pager and flipper and
        // hide the label.
        if (data != null) {
            extraInfo.setLocalGoods(data.getResources());
            extraInfo.setTitle(data.getAllowance());
            extraInfo.setOthersBuy(data.getOthersBuyList());
        }
        bindData(extraInfo, canPlay);
    }

    public void bindData(DetailExtraInfo extraInfo,boolean canPlay) {
        updatePicLayout();
        bindPics(extraInfo);
        bindOtherBuy(extraInfo);
        bindTopLabel(extraInfo);
    }

    private void updatePicLayout() {
        // The cast requires the pager's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewpager_goods_details_pic.getLayoutParams();
        final int imageWidth = DisplayHelper.getDisplayWidth();
        // -1 is MATCH_PARENT. Setting the height to the display width makes the pager square on a
        // full-width screen: 1080 pixels wide gives 1080 pixels tall.
        layoutParams.width = -1;
        layoutParams.height = imageWidth;
        viewpager_goods_details_pic.setLayoutParams(layoutParams);
    }

    private void bindOtherBuy(final DetailExtraInfo extraInfo) {
        otherBuyList = extraInfo.getOthersBuy();
        // With no entries, the flipper is left untouched and keeps whatever an earlier bind set.
        if (otherBuyList != null && otherBuyList.size() > 0) {
            detail_other_buy_flipper.init(activity, 2500);
            detail_other_buy_flipper.setData(otherBuyList, extraInfo.getSubtitle());
            // setAnimationListener replaces any listener from an earlier bind, so only one reload
            // check runs per animation.
            detail_other_buy_flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    final int indexChild = detail_other_buy_flipper.getDisplayedChild();
                    // Converts the zero-based child index to a count: with 3 entries, child 2
                    // gives 3, which matches the size.
                    final int atIndex = indexChild + 1;
                    // reload the list once the last item has been shown
                    if (atIndex == otherBuyList.size()) {
                        // otherBuyList still holds the first list, so later checks compare against
                        // its size.
                        List<DetailOthersBuyBean> result = OtherBuyUtil.reorder(otherBuyList);
                        detail_other_buy_flipper.setData(result, extraInfo.getSubtitle());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    private void bindPics(DetailExtraInfo extraInfo) {
        final List<LocalGoodsResourceBean> dataList = extraInfo.getLocalGoods();
        // Needs at least one resource and no adapter yet; later binds, even with different
        // resources, leave the existing pages.
        if (dataList != null && dataList.size() > 0 && pageAdapter == null) {
            final int size = dataList.size();
            final List<Fragment> pages = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                final LocalGoodsResourceBean data = dataList.get(i);
                // Type 3 entries become video pages, and every other type becomes an image page.
                if (data.getType() == 3) {
                    final VideoPlayerFragment3 detailFragment3 = new VideoPlayerFragment3();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", data);
                    bundle.putBoolean("click", true);
                    // The cast requires the resources list to be an ArrayList. The same list is
                    // handed to every video and image page.
                    bundle.putParcelableArrayList("list",(ArrayList<? extends Parcelable>) dataList);
                    detailFragment3.setArguments(bundle);
                    pages.add(detailFragment3);
                } else {
                    // i gives the image page its own index within the full list.
                    pages.add(ImageDetailFragment2.newInstance(data.getUrl(), (ArrayList<LocalGoodsResourceBean>) dataList, true, i));
                }
            }

            pageAdapter = new GoodsTopPageAdapter1(activity.getSupportFragmentManager(), pages);

            // Keeping as many off-screen pages as there are resources keeps every page alive: 4
            // resources allow 4 pages on each side.
            viewpager_goods_details_pic.setOffscreenPageLimit(extraInfo.getLocalGoods().size());

            viewpager_goods_details_pic.setAdapter(pageAdapter);

            final int count = dataList.size();
            if (count > 0) {
                // The indicator is one-based, so the first page reads "1/4" when there are 4
                // resources.
                tv_indicator.setText(String.format(Locale.CHINESE, "%d/%d", 1, count));
                // 页面切换的监听
                viewpager_goods_details_pic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            // currentPage still points to the page being left, so its player is
                            // released before the index moves.
                            final Object currentObject = pages.get(currentPage);
                            if (currentObject instanceof VideoPlayerFragment3) {
                                ((VideoPlayerFragment3) currentObject).releasePlayer();
                            }
                        } catch (Exception e) {
                        }
                        currentPage = position;//不加1
                        try {
                            // After the update, the same lookup finds the new page, and its player
                            // starts if needed.
                            final Object currentObject = pages.get(currentPage);
                            if (currentObject instanceof VideoPlayerFragment3) {
                                ((VideoPlayerFragment3) currentObject).playIfNeeded();
                            }
                        } catch (Exception e) {
                        }
                        // Moving from the first to the second of 4 pages releases page 0's video,
                        // plays page 1's if it is a video, and shows "2/4".
                        tv_indicator.setText(String.format(Locale.CHINESE, "%d/%d", position + 1, count));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        }
    }

    private void bindTopLabel(DetailExtraInfo extraInfo){
        String topLabText = extraInfo.getTitle();
        // TextUtils.isEmpty treats null and "" alike, so a missing title hides the whole label
        // block.
        if (!TextUtils.isEmpty(topLabText)){
            linear_goods_top_lab_base.setVisibility(View.VISIBLE);
            tv_goods_top_lab.setText(topLabText);
        }else{
            linear_goods_top_lab_base.setVisibility(View.GONE);
        }
    }
}
