/*
 * Drives a two-column points-store screen. It fetches the user's point balance, then the first
 * page of exchangeable goods, and binds them to a RecyclerView through an adapter that is created
 * on first success and reused after that. init must run first because it wires the header buttons
 * and creates the layout manager and lists that later callbacks use. A scroll listener requests
 * further pages when the last item settles into view. Tapping a goods item checks the balance and
 * login, confirms in a dialog and posts the exchange. Network work runs on the io scheduler, and
 * every result is handled on the main thread, where it updates the shared paging, balance and
 * adapter state.
 */
package com.zenvaren.shoppingguide.page.point.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.point.PointDetailActivity;
import com.zenvaren.shoppingguide.page.point.PointListView;
import com.zenvaren.shoppingguide.page.point.PointWithdrawActivity;
import com.zenvaren.shoppingguide.page.point.adapter.PointStoreGoodsListAdapter;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreGoodsExchangeBean;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreTopBean;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointInfo;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreExchange;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreList;
import com.zenvaren.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.zenvaren.shoppingguide.util.login.CouponNavigator;
import com.zenvaren.shoppingguide.util.recycler.PointStoreSpaceItemDecoration;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.PointInfoBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the screen's view and its activity for all navigation, dialogs and requests; every public
 * entry point after construction assumes init has already run.
 */
public class PointStoreListPresenter implements IPointStoreListPresenter {
    /**
     * View-type constants compared against the adapter's getItemViewType in the span lookup; only
     * HEADER, FOOTER and EMPTY are switched on there, and every other type falls to the default.
     */
    public static final int TYPE_DEFAULT = 0x00;
    public static final int TYPE_HEADER = 0x02;
    public static final int TYPE_GOODS = 0x03;
    public static final int TYPE_FOOTER = 0x04;
    public static final int TYPE_EMPTY = 0x05;
    /**
     * Next page number to request: loadGoodsList resets it to 1 and sets it to 2 once the first
     * page is bound, and loadNextPage increments it after each accepted page.
     */
    private int currentPage = 1;
    /**
     * Copied from the point info; when it is 1, the shortfall dialog's positive button goes home
     * instead of to sign-in.
     */
    private int hasSign = 0;
    /**
     * Last known balance from the server, compared with an item's cost in checkExchange and used
     * to compute the shortfall shown to the user.
     */
    private long userIntegral;
    /**
     * topList is created once in setupRecycler and only grows; goodsList is replaced by the list
     * from each goods response.
     */
    private List<PointStoreTopBean> topList;
    private List<PointStoreGoodsBean> goodsList;
    private PointListView view;
    private Activity activity;
    private Context appContext;
    private GridLayoutManager layoutManager;
    private PointStoreSpaceItemDecoration spaceDecoration;
    private PointStoreGoodsListAdapter goodsAdapter;
    /**
     * Written by the scroll listener on every scroll and idle event, and read by loadNextPage to
     * decide whether a fetched page is accepted.
     */
    private int lastVisiblePosition;
    private int totalCount;

    /**
     * The view must already return a non-null activity here, since its application context is read
     * right away.
     */
    public PointStoreListPresenter(PointListView view) {
        this.view = view;
        activity = this.view.getActivity();
        appContext = activity.getApplicationContext();
    }

    @Override

    public void init() {
        // Listeners and the initial hidden state are set before setupRecycler, because
        // setupRecycler fires the first network load whose result changes those same layouts.
        initClickListeners();
        setupRecycler();
    }

    //==============================================================================================
    //  初始化各个组件的监听器
    //==============================================================================================
    private void initClickListeners() {
        // The header opens the points detail page, the content layout opens sign-in, and the
        // filter layout opens withdrawal.
        view.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goPointDetail();
            }
        });

        view.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSignIn();
            }
        });

        view.getFilterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goWithdraw();
            }
        });

        // Both entry points stay hidden until showPointInfo decides from the server flags which
        // one to show.
        view.getFilterLayout().setVisibility(View.GONE);
        view.getContentLayout().setVisibility(View.GONE);
    }

    //==============================================================================================
    //  前往积分提现
    //==============================================================================================
    private void goWithdraw() {
        Intent intent = new Intent(activity, PointWithdrawActivity.class);
        activity.startActivity(intent);
    }

    //==============================================================================================
    //  前往积分明细
    //==============================================================================================
    private void goPointDetail() {
        Intent intent = new Intent(activity, PointDetailActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Also used by the shortfall dialog when the user has not signed in, per hasSign.
     */
    private void goSignIn() {
        activity.startActivity(SignInNewActivity.newIntent(activity));
    }

    //==============================================================================================
    //  关闭所有页面并回到首页
    //==============================================================================================
    private void goHome() {
        // Finishes every tracked activity, then starts IndexActivity with an IntentDataBean under
        // "intentBean" whose url is "HomePage" and type is -1, plus a start-type tag and
        // FLAG_ACTIVITY_CLEAR_TOP.
        ActivityCollector.getInstance().finishAll();
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setUrl("HomePage");
        intentDataBean.setType(-1);
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentDataBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    //==============================================================================================
    //  RecyclerView配置
    //==============================================================================================
    private void setupRecycler() {
        //设置固定大小
        view.getRecyclerView().setHasFixedSize(true);
        //创建布局管理
        layoutManager = new GridLayoutManager(activity, 2);
        //设置布局管理器
        view.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);

        // The grid has two spans: only TYPE_HEADER takes one span, so headers sit two per row,
        // while footer, empty, goods and any other type fill the whole row. The lookup reads
        // goodsAdapter, which is assigned only together with setAdapter.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 0;
                switch (goodsAdapter.getItemViewType(position)) {
                    case TYPE_HEADER:
                        spanSize = 1;
                        break;
                    case TYPE_FOOTER:
                        spanSize = 2;
                        break;
                    case TYPE_EMPTY:
                        spanSize = 2;
                        break;
                    default:
                        spanSize = 2;
                        break;
                }
                return spanSize;
            }
        });

        // The spacing decoration is created against the application context and attached to the
        // recycler before any data arrives.
        spaceDecoration = new PointStoreSpaceItemDecoration(activity.getApplicationContext(), 7);
        //添加分割线
        view.getRecyclerView().removeItemDecoration(spaceDecoration);
        view.getRecyclerView().addItemDecoration(spaceDecoration);

        // The lists are created here, so loadGoodsList, which appends to topList, must not run
        // before setupRecycler.
        topList = new ArrayList<>();
        goodsList = new ArrayList<>();

        // Any type other than 70001 shows the loading indicator; 70001 is passed after a
        // successful exchange for a refresh without the spinner.
        loadPointInfo(70004);
    }

    //==============================================================================================
    //  加载积分信息
    //==============================================================================================
    @Override
    public void loadPointInfo(final int type) {
        // The type picks whether the spinner is shown, and it is forwarded unchanged to
        // loadGoodsList so the goods load behaves the same way.
        if (type == 70001) {
            view.hideLoading();
        } else {
            view.showLoading("");
        }

        // The route goes under key "r"; RequestParams.build wraps the map together with the
        // activity before the call.
        Map<String, String> params = new HashMap<>();
        params.put("r", "integral/get-center-integral");

        ApiClient.getService("http://api.example/")
                .getCenterIntegral(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointInfo>() {
                    @Override
                    public void accept(ResponsePointInfo responsePointInfo) {
                        // Loading and the refresh indicator are cleared before the null check, so
                        // even a null response leaves the UI idle.
                        view.hideLoading();
                        hideRefresh();
                        if (null == responsePointInfo)
                            return;
                        // Either status or code equal to 0 counts as success here, unlike
                        // exchangeGoods, which needs both. The goods request starts before the
                        // balance is shown, and the two results then arrive independently.
                        if (responsePointInfo.getStatus() == 0 || responsePointInfo.getCode() == 0) {
                            // 加载商品信息
                            loadGoodsList(type);

                            PointInfoBean pointInfo = responsePointInfo.getData();

                            showPointInfo(pointInfo);
                            return;
                        } else {
                            // A server-side failure is reported with a null throwable, while
                            // network errors below pass the actual throwable.
                            view.showError(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The swipe layout may be absent from the view, so it is checked before use.
     */
    private void hideRefresh() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }

    //==============================================================================================
    //  显示积分信息
    //==============================================================================================
    private void showPointInfo(PointInfoBean pointInfo) {
        // Expects non-null data. The balance is shown as a plain number string, so 1500 becomes
        // "1500".
        hasSign = pointInfo.getHasSign();
        userIntegral = pointInfo.getUserIntegral();
        String title = userIntegral + "";
        view.getTitleText().setText(title);


        // A withdrawStatus of 1 shows only the withdraw entry and leaves the content layout at
        // whatever visibility it had; otherwise the withdraw entry is hidden and displaySign alone
        // decides whether sign-in is shown.
        int withdrawStatus = pointInfo.getWithdrawStatus();
        if (withdrawStatus == 1) {
            view.getFilterLayout().setVisibility(View.VISIBLE);
        } else {
            view.getFilterLayout().setVisibility(View.GONE);
            int displaySign = pointInfo.getDisplaySign();
            if (displaySign == 1) {
                view.getContentLayout().setVisibility(View.VISIBLE);
            } else {
                view.getContentLayout().setVisibility(View.GONE);
            }
        }
    }

    //==============================================================================================
    //  兑换商品列表
    //==============================================================================================
    private void loadGoodsList(final int type) {
        // Runs from loadPointInfo's success path, so the spinner rule repeats with the same type
        // value.
        if (type == 70001) {
            view.hideLoading();
        } else {
            view.showLoading("");
        }

        // 重新加载时从第一页开始
        currentPage = 1;

        // Requests the first page with 20 items per page.
        Map params = new HashMap();
        params.put("r", "goods/list-goods");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", "20");

        ApiClient.getService("http://api.example/")
                .getStoreGoodsList(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointStoreList>() {
                    @Override
                    public void accept(ResponsePointStoreList responseStoreList) {
                        view.hideLoading();
                        hideRefresh();
                        if (null == responseStoreList)
                            return;
                        if (responseStoreList.getStatus() == 0 || responseStoreList.getCode() == 0) {
                            // The first page replaces goodsList entirely, and totalCount is kept
                            // for the paging check in loadNextPage.
                            goodsList = responseStoreList.getData().getLists();
                            totalCount = responseStoreList.getData().getTotalCount();

                            PointStoreTopBean topBean = new PointStoreTopBean();

                            // An empty first page appends a marker bean with module item type 3 to
                            // topList; this is the only place topList gains entries.
                            if (goodsList.size() <= 0) {
                                topBean = new PointStoreTopBean();
                                topBean.setModuleItemType(3);
                                topList.add(topBean);
                            }

                            // A reload reuses the existing adapter through setData, while the
                            // first load creates it. Both paths set currentPage to 2 so the next
                            // scroll fetch asks for page 2. They use load type 3 when items exist
                            // and 16 when empty, and the scroll listener treats 16 as a value that
                            // blocks further paging.
                            if (goodsAdapter != null) {
                                currentPage = 2;
                                goodsAdapter.setData(topList, goodsList);
                                if (goodsList.size() > 0) {
                                    goodsAdapter.setLoadType(3);
                                } else {
                                    goodsAdapter.setLoadType(16);
                                }
                                addScrollListener();
                            } else {
                                // If the view has no RecyclerView, nothing is bound and
                                // currentPage stays at 1.
                                if (view.getRecyclerView() != null) {
                                    currentPage = 2;
                                    goodsAdapter = new PointStoreGoodsListAdapter(activity, topList, goodsList);
                                    view.getRecyclerView().setAdapter(goodsAdapter);
                                    // A goods click resolves the item through the adapter by
                                    // position and hands it to checkExchange.
                                    goodsAdapter.setOnGoodsClickListener(new PointStoreGoodsListAdapter.OnGoodsClickListener() {
                                        @Override
                                        public void onGoodsClick(View view, int position) {
                                            PointStoreGoodsBean goodsItem = goodsAdapter.getGoodsItem(position);
                                            checkExchange(goodsItem);
                                        }
                                    });
                                    if (goodsList.size() > 0) {
                                        goodsAdapter.setLoadType(3);
                                    } else {
                                        goodsAdapter.setLoadType(16);
                                    }
                                    addScrollListener();
                                }
                            }
                        } else {
                            view.showError(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable);
                        // Unlike loadPointInfo's error path, this one also stops the swipe
                        // refresh.
                        hideRefresh();
                        throwable.printStackTrace();
                    }
                });
    }

    //==============================================================================================
    //  确认兑换
    //==============================================================================================
    private void confirmExchange(final PointStoreGoodsBean goodsItem) {
        // The dialog cannot be dismissed by touching outside it, so only the two buttons close it,
        // and only the positive one starts the exchange request.
        final NormalDialog.Builder builder = new NormalDialog
                .Builder(activity);
        builder.setShowIcon(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_goods);
        builder.setMessage1("您确定要兑换该商品吗？");
        builder.setMessage2("如您确认兑换，我们会先扣除兑换所需积分。如后续核实您未消费，会将扣除的积分退回到您的积分账户。" + " 敬请理解！");
        builder.setNegativeText("不兑换了");
        builder.setNegativeListener(new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveText("确认兑换");
        builder.setPositiveListener(new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                exchangeGoods(goodsItem);
                dialog.dismiss();
            }
        });
        NormalDialog normalDialog = builder.create();
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.show();
    }

    //==============================================================================================
    //  兑换商品操作
    //==============================================================================================
    private void exchangeGoods(final PointStoreGoodsBean goodsItem) {
        // The numeric item id is sent as a string parameter.
        String itemId = goodsItem.getItemId() + "";

        Map<String, String> params = new HashMap();
        params.put("r", "goods/do-exchange");
        params.put("itemId", itemId);

        ApiClient.getService("http://api.example/")
                .doExchange(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointStoreExchange>() {
                    @Override
                    public void accept(ResponsePointStoreExchange exchangeData) {
                        if (exchangeData == null)
                            return;
                        final String msg = exchangeData.getMsg();
                        // Success here needs both status and code to be 0, and then the inner
                        // status must be 1. On that, the balance reloads silently with 70001 and
                        // the returned link is opened through CouponNavigator. Any other inner
                        // status does nothing.
                        if (exchangeData.getStatus() == 0 && exchangeData.getCode() == 0) {
                            final PointStoreGoodsExchangeBean exchangeBean = exchangeData.getData();
                            int status = exchangeBean.getStatus();
                            if (status == 1) {
                                //兑换成功
                                loadPointInfo(70001);
                                String tljOriginUrl = exchangeBean.getTljOriginUrl();

                                CouponNavigator.openCouponUrl(activity, tljOriginUrl, "", 30000, 0);
                            }
                        } else if (exchangeData.getStatus() == 20018 || exchangeData.getCode() == 20018) {
                            //需要的积分不足
                            long needPoint = goodsItem.getDeductIntegral() - userIntegral;
                            showNeedPointDialog(needPoint);
                        } else {
                            // Any other response is shown as a short toast with the server
                            // message.
                            ToastUtil.showShort(msg + "");
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network errors only print a stack trace, and the user gets no message.
                        throwable.printStackTrace();
                    }
                });
    }

    //==============================================================================================
    //  显示积分兑换弹窗
    //==============================================================================================
    private void checkExchange(final PointStoreGoodsBean goodsItem) {
        // Items whose status is 0 ignore taps. The balance is checked before login, so cost 1000
        // with balance 800 opens the shortfall dialog showing 200, while balance 1200 goes on to
        // the login check.
        if (goodsItem.getStatus() == 0)
            return;

        long needPoint;
        long goodsPoint = goodsItem.getDeductIntegral();
        needPoint = goodsPoint - userIntegral;

        if (userIntegral < goodsPoint) {
            showNeedPointDialog(needPoint);
        } else {
            // The login callback has an empty body, so the confirm dialog appears only when
            // checkLogin already reports a logged-in user at tap time.
            boolean isLogin = CouponNavigator.checkLogin(activity, new CouponNavigator.LoginCallback() {
                @Override
                public void onLoginSuccess() {
                }
            });

            if (isLogin) {
                confirmExchange(goodsItem);
            }
        }
    }

    /**
     * Shows the shortfall number as given. Like the confirm dialog, it cannot be dismissed by an
     * outside touch.
     */
    private void showNeedPointDialog(long needPoint) {
        final NormalDialog.Builder builder = new NormalDialog
                .Builder(activity);
        builder.setShowIcon(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_no);
        builder.setMessage1("您还需" + needPoint + "积分");
        builder.setMessage2("赚取积分的方式：\n每日坚持来签到，购买商品返积分");
        builder.setNegativeText("我知道了");
        builder.setNegativeListener(new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveText("我要赚积分");
        builder.setPositiveListener(new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A hasSign of 1 sends the user to the home screen; any other value opens sign-in.
                if (hasSign == 1) {
                    goHome();
                } else {
                    goSignIn();
                }

                dialog.dismiss();
            }
        });
        NormalDialog normalDialog = builder.create();
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.show();
    }

    //==============================================================================================
    //  加载下一页兑换商品列表
    //==============================================================================================
    public void loadNextPage() {

        // Uses currentPage as left by the last load without resetting it, and shows no loading
        // indicator.
        Map params = new HashMap();
        params.put("r", "goods/list-goods");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", "20");

        ApiClient.getService("http://api.example/")
                .getStoreGoodsList(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointStoreList>() {
                    @Override
                    public void accept(ResponsePointStoreList responseStoreList) {
                        // A null response is ignored entirely, including the refresh indicator.
                        if (responseStoreList != null) {
                            hideRefresh();
                            if (responseStoreList.getStatus() == 0 || responseStoreList.getCode() == 0) {
                                // goodsList now holds only this page, while the adapter appends it
                                // to what it already shows.
                                goodsList = responseStoreList.getData().getLists();
                                totalCount = responseStoreList.getData().getTotalCount();
                                // The page is accepted while the last visible position is below
                                // totalCount; then currentPage advances and the items are
                                // appended. For example, with total 45 and last visible 20, page 2
                                // is added and currentPage becomes 3. Otherwise the page is
                                // dropped and load type 19 is set, which stops further paging. An
                                // accepted but empty page sets 11.
                                if (lastVisiblePosition < totalCount) {
                                    currentPage++;
                                    goodsAdapter.addData(goodsList);
                                    if (goodsList.size() > 0) {
                                        goodsAdapter.setLoadType(3);
                                    } else {
                                        goodsAdapter.setLoadType(11);
                                    }
                                } else {
                                    goodsAdapter.setLoadType(19);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // With an adapter present the error shows as load type 4 in the list;
                        // without one, the whole view shows the error.
                        if (view.getRecyclerView() != null) {
                            hideRefresh();
                            view.hideLoading();
                            if (goodsAdapter != null) {
                                goodsAdapter.setLoadType(4);
                            } else {
                                view.showError(throwable);
                            }
                        }
                        throwable.printStackTrace();
                    }
                });

    }

    //==============================================================================================
    //  RecyclerView滚动监听器，滑到底部时加载下一页
    //==============================================================================================
    public void addScrollListener() {
        // Paging is checked only when scrolling stops. A single-item list gets load type 19.
        // Otherwise, when the last item is visible and the load type is not 0, 19 or 16, the load
        // type is set to 0 before the request, so repeated idle events fire no second request
        // until the response sets a new load type.
        RecyclerView.OnScrollListener mRecyclerViewListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (layoutManager.getItemCount() == 1) {
                        goodsAdapter.setLoadType(19);
                    } else {
                        if (lastVisiblePosition + 1 == layoutManager.getItemCount()) {
                            if (goodsAdapter.getLoadType() != 0 &&
                                    goodsAdapter.getLoadType() != 19 &&
                                    goodsAdapter.getLoadType() != 16) {
                                goodsAdapter.setLoadType(1);
                                goodsAdapter.setLoadType(0);
                                loadNextPage();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps lastVisiblePosition current during scrolling, because loadNextPage
                // compares it with totalCount.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        };

        // Registers the listener; it is called after each successful first-page load.
        view.getRecyclerView().addOnScrollListener(mRecyclerViewListener);
    }
}
