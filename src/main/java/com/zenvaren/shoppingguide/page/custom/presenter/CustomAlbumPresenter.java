/*
 * Drives an album screen that shows an optional banner followed by pages of goods in a
 * RecyclerView, and lets the user switch the goods between list and grid cells. The constructor
 * reads the album id from the page's intent URL and wires the layout switch. loadAlbum fetches the
 * album template, applies its colour and title, builds the banner item and hands off to loadGoods
 * for page one, which picks the item type and layout and replaces the adapter data. Each loadMore
 * triggered by the adapter appends the next page. The adapter, pageNo, goodsItemType and
 * isGridLayout are shared across these callbacks, so loadAlbum must run before the switch or
 * load-more paths touch the adapter.
 */
package com.zenvaren.shoppingguide.page.custom.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.custom.CustomAlbumView;
import com.zenvaren.shoppingguide.page.custom.adapter.CustomAlbumQuickAdapter;
import com.zenvaren.shoppingguide.page.custom.obj.CustomAlbumBase;
import com.zenvaren.shoppingguide.page.custom.obj.CustomAlbumGoods;
import com.zenvaren.shoppingguide.page.custom.obj.DtkCustomTemplate;
import com.zenvaren.shoppingguide.page.custom.obj.MultipleItem;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.goods.NormGoodsBeanJava;
import com.lordatix.lib_base.storage.SharedPrefsUtil;
import com.lordatix.lib_base.text.StringUtil;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_net.api.RequestParams;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专辑 逻辑 层
 */
public class CustomAlbumPresenter implements CustomAlbumLoader {
    private Activity activity;
    private Context context;
    protected io.reactivex.disposables.CompositeDisposable disposable;

    private CustomAlbumView view;

    //-----------------------------------------------------------------
    private String userId;
    /**
     * Album id read from the intent URL; sent as id to the album request and as customId to every
     * goods page request.
     */
    private String customId;

    private List<HomePageSelectedData.Data> dataList = new ArrayList<>();//数据
    private CustomAlbumQuickAdapter adapter;//适配器

    /**
     * Next goods page to request: loadGoods resets it to 1 and sets it to 2 once page one arrives,
     * and each non-empty loadMore response advances it by one.
     */
    private int pageNo = 1;//当前是第几页

    /**
     * True when goods show as grid cells; configureGrid derives it from the parity of
     * goodsItemType and the switch button flips it.
     */
    private boolean isGridLayout;// 切换开关状态

    /**
     * Item type for goods rows: odd values are list layouts, even values grid layouts, and 0 is
     * kept for the banner. configureGrid chooses it, and every goods item built later uses it.
     */
    private int goodsItemType;

    public CustomAlbumPresenter(CustomAlbumView customView) {
        this.view = customView;
        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();

        IntentDataBean intentDataBean = (IntentDataBean) customView.getPageIntent().getSerializableExtra("intentBean");
        if (intentDataBean != null) {
            String url = intentDataBean.getUrl();
            if (!StringUtil.isEmpty(url)) {
                if (url.contains("userId")) {
                    // Takes the text after userId= up to the next & or the end of the string; for
                    // ...?userId=42&id=7 this gives 42.
                    int userIdStart = url.indexOf("userId=") + 7;
                    int userIdEnd = url.indexOf("&", userIdStart);
                    userId = url.substring(userIdStart, userIdEnd == -1 ? url.length() : userIdEnd);
                }
                if (url.contains("&id")) {
                    // Everything after &id= becomes customId, so the same example gives 7; any
                    // parameter placed after id would stay part of the value.
                    customId = url.substring(url.indexOf("&id=") + 4);
                }
            }
        }

        this.disposable = customView.getDisposable();

        view.getSwitchButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggling rewrites item types in place instead of rebuilding the list, so any of
                // types 3 to 8 chosen by configureGrid become plain 2 or 1 here.
                isGridLayout = !isGridLayout;

                customView.getSwitchButton().setChecked(isGridLayout);
                if (isGridLayout) {

                    // 类型 0 为轮播图，保持不变
                    for (MultipleItem multipleItem : (List<MultipleItem>) adapter.getData()) {
                        // Items of type 0 are the banner and keep their type, so the banner keeps
                        // its full-width layout in both modes.
                        if (multipleItem.getItemType() != 0) {
                            multipleItem.setItemType(2);
                        }

                    }

                    // Two columns, with position 0 spanning both; position 0 is where loadGoods
                    // places the banner when one exists.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    customView.getRecyclerView().setLayoutManager(gridLayoutManager);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (position == 0) {
                                return 2;
                            } else {
                                return 1;
                            }
                        }
                    });
                } else {

                    for (MultipleItem multipleItem : (List<MultipleItem>) adapter.getData()) {
                        if (multipleItem.getItemType() != 0) {
                            multipleItem.setItemType(1);
                        }

                    }

                    // List mode needs no span lookup because a vertical linear layout gives each
                    // row the full width.
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    customView.getRecyclerView().setLayoutManager(linearLayoutManager2);
                }


            }
        });

    }

    @Override
    public void loadAlbum() {
        // The album response handler hides this indicator, and failures report through showError.
        view.showLoading("");

        // A new adapter on each call drops earlier pages. Its load-more callback runs loadMore,
        // which depends on the pageNo that loadGoods sets.
        adapter = new CustomAlbumQuickAdapter();
        view.getRecyclerView().setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        dataList.clear();

        Map<String, String> params = new HashMap<>();
        params.put("id", RequestParams.urlEncode(customId));
        params.put("userId", RequestParams.urlEncode(ChannelUtil.getUserId(context)));
        // updateTime is always sent as 0, and the user id comes from ChannelUtil for this device.
        params.put("updateTime", 0 + "");
        params.put("appVersion", ChannelUtil.getAppVersion(context));
        // The request runs on the IO scheduler, and results return on the main thread because the
        // handlers update views.
        ApiClient.create("http://customapi.shop.example/").getCustomAlbum(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleAlbum((CustomAlbumBase) o);
                    }

                    public void handleAlbum(CustomAlbumBase customAlbumBase) {
                        try {
                            view.hideLoading();

                            // When data is null, no goods request follows, so the list stays
                            // empty.
                            if (customAlbumBase.getData() != null) {

                                // This linear manager lasts only briefly, because loadGoods calls
                                // configureGrid, which installs a grid manager right away.
                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                view.getRecyclerView().setLayoutManager(linearLayoutManager2);

                                view.setBackgroundColor(customAlbumBase.getData().getDtkCustomTemplate().getBgColor());

                                view.setTitle(customAlbumBase.getData().getDtkCustomTemplate().getName());
                                // The banner item is null when the template has no images;
                                // loadGoods then starts the list with the first goods item.
                                loadGoods(customAlbumBase.getData().getDtkCustomTemplate().getGoodsStyle(), buildBannerItem(customAlbumBase.getData().getDtkCustomTemplate()));
                            }
                        } catch (Exception e) {
                            // Any exception, such as a null template, is reported through
                            // showError instead of propagating into the observer chain.
                            e.printStackTrace();
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wraps the template's banner image URLs in a type-0 item whose HomePickData has module type
     * 1, a server load type and the banners as JSON. Returns null when the template or its banner
     * list is null or empty. With two URLs, the JSON holds two BannerItem entries that set only
     * the image URL.
     */
    private MultipleItem buildBannerItem(DtkCustomTemplate dtkCustomTemplate) {
        MultipleItem multipleItem = null;
        MTopBannerData tmpBanners = new MTopBannerData();
        if (dtkCustomTemplate != null && dtkCustomTemplate.getBanner() != null && dtkCustomTemplate.getBanner().size() != 0) {
            List<MTopBannerData.BannerItem> list = new ArrayList<>();
            for (int i = 0; i < dtkCustomTemplate.getBanner().size(); i++) {
                MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                bannerItem.setBannerImgUrl(dtkCustomTemplate.getBanner().get(i));
                list.add(bannerItem);
            }
            tmpBanners.setBannerItemList(list);
            HomePickData homePickData = new HomePickData();
            homePickData.setModuleTitle("");
            homePickData.setModuleType(1);
            homePickData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
            homePickData.setModuleDataJsonStr(new Gson().toJson(tmpBanners));

            multipleItem = new MultipleItem(0, null);
            multipleItem.setHomePickData(homePickData);

        }
        return multipleItem;
    }


    /**
     * Restarts paging at page 1 with ten items per page. It configures the layout first so that
     * goodsItemType is set before any item is built.
     */
    public void loadGoods(int goodsStyle, MultipleItem multipleItemTmp) {
        pageNo = 1;

        configureGrid(goodsStyle);

        Map<String, String> params = new HashMap<>();
        params.put("customId", RequestParams.urlEncode(customId));
        params.put("page", pageNo + "");
        params.put("limit", 10 + "");
        Map<String, String> parameters = RequestParams.buildParams(params, activity);

        ApiClient.create("https://cmsjapi.goods.example/").getCustomAlbumGoods(parameters)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleGoods((CustomAlbumGoods) o);
                    }

                    public void handleGoods(CustomAlbumGoods customAlbumGoods) {
                        try {

                            if (customAlbumGoods.getData() != null && customAlbumGoods.getData().size() > 0) {
                                view.hideLoading();
                                // Page one is now loaded, so the next loadMore asks for page 2.
                                pageNo = 2;
                                List<NormGoodsBeanJava> normGoodsBeanJavaList = customAlbumGoods.getData();
                                List<MultipleItem> multipleItems = new ArrayList<>();
                                if (multipleItemTmp != null) {
                                    // The banner goes first, at position 0, where the span lookup
                                    // gives its type 0 the full width.
                                    multipleItems.add(multipleItemTmp);
                                }

                                for (NormGoodsBeanJava normGoodsBeanJava : normGoodsBeanJavaList) {
                                    multipleItems.add(new MultipleItem(goodsItemType, normGoodsBeanJava));
                                }

                                // setNewData replaces every existing item, and loadMoreComplete
                                // lets the adapter request the next page when the user scrolls to
                                // the end.
                                adapter.setNewData(multipleItems);

                                adapter.loadMoreComplete();
                            } else {
                                // An empty first page ends load-more, and because setNewData is
                                // not called, the banner item is not added either.
                                adapter.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps the stored goodsStyle preference (default 1) and the template's goodsStyle to an item
     * type. styleCode 1, 2, 3 and any other value select the pairs 1/2, 3/4, 5/6 and 7/8, and
     * template style 0 takes the odd list type while any other value takes the even grid type. For
     * example, styleCode 2 with goodsStyle 1 gives type 4, so isGridLayout becomes true and the
     * switch shows as checked.
     */
    private void configureGrid(int goodsStyle) {
        // The grid always has two columns; list rows and the banner get the full width by spanning
        // both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getActivity(), 2);
        int styleCode = SharedPrefsUtil.getInstance(context).getInt("goodsStyle", 1);

        // 奇数为列表样式，偶数为网格样式
        goodsItemType = 1;
        if (styleCode == 1) {
            if (goodsStyle == 0) {
                goodsItemType = 1;
            } else {
                goodsItemType = 2;
            }

        } else if (styleCode == 2) {
            if (goodsStyle == 0) {
                goodsItemType = 3;
            } else {
                goodsItemType = 4;
            }

        } else if (styleCode == 3) {
            if (goodsStyle == 0) {
                goodsItemType = 5;
            } else {
                goodsItemType = 6;
            }

        } else {
            if (goodsStyle == 0) {
                goodsItemType = 7;
            } else {
                goodsItemType = 8;
            }

        }
        isGridLayout = goodsItemType % 2 == 0;
        view.getSwitchButton().setChecked(isGridLayout);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Even goods types take one of the two columns. The banner (type 0), odd list
                // types and any other type span both columns.
                switch (adapter.getItemViewType(position)) {
                    case 2:
                    case 4:
                    case 6:
                    case 8:
                        return 1;
                }
                return 2;
            }
        });
        view.getRecyclerView().setLayoutManager(gridLayoutManager);
    }

    @Override
    public void loadMore() {
        Map<String, String> params = new HashMap<>();
        params.put("customId", RequestParams.urlEncode(customId));
        params.put("page", pageNo + "");
        params.put("limit", 10 + "");
        Map<String, String> parameters = RequestParams.buildParams(params, activity);

        ApiClient.create("https://cmsjapi.goods.example/").getCustomAlbumGoods(parameters)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleGoods((CustomAlbumGoods) o);
                    }

                    public void handleGoods(CustomAlbumGoods customAlbumGoods) {
                        try {
                            if (customAlbumGoods.getData() != null && customAlbumGoods.getData().size() > 0) {
                                pageNo++;
                                List<NormGoodsBeanJava> normGoodsBeanJavaList = customAlbumGoods.getData();

                                List<MultipleItem> multipleItems = new ArrayList<>();

                                for (NormGoodsBeanJava normGoodsBeanJava : normGoodsBeanJavaList) {
                                    // Appended items take goodsItemType as configureGrid set it;
                                    // the switch button does not change this field.
                                    multipleItems.add(new MultipleItem(goodsItemType, normGoodsBeanJava));
                                }

                                // addData appends after the existing items, and loadMoreComplete
                                // lets the adapter request again when the end is reached.
                                adapter.addData(multipleItems);
                                adapter.loadMoreComplete();
                            } else {
                                // loadMoreEnd stops further load-more requests, and pageNo stays
                                // unchanged.
                                adapter.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            // Failures while building items reach the view through showError, the
                            // same path as network errors in onError.
                            e.printStackTrace();
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
