/*
 * Loads and pages the user's withdrawal records into a RecyclerView and shows the server's
 * withdrawal total. start sets up the list and sends a first request for page 1 with 20 items. The
 * first successful response creates the adapter, and later refreshes replace its data. A scroll
 * listener then asks for the next page whenever the list comes to rest on its last item.
 * currentPage, records, totalCount and the adapter's load state are shared between the refresh and
 * next-page paths. Load state 0 is set while a next-page request is in flight, and the scroll
 * check refuses to fire again in that state.
 */
package com.zenvaren.shoppingguide.page.point.withdraw;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.point.PointWithdrawRecordView;
import com.zenvaren.shoppingguide.page.point.adapter.PointWithdrawRecordListAdapter;
import com.zenvaren.shoppingguide.page.point.bean.PointWithdrawRecordBean;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointWithdrawList;
import com.zenvaren.shoppingguide.util.recycler.PointStoreSpaceItemDecoration;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.lordatix.lib_net.api.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointWithdrawRecordPresenter implements PointWithdrawRecordContract {

    private PointWithdrawRecordView view;
    private Activity activity;
    private Context context;
    private LinearLayoutManager layoutManager;
    private PointWithdrawRecordListAdapter adapter;
    /**
     * Holds only the list from the most recent response; each page response replaces it, so it
     * never holds the whole list.
     */
    private List<PointWithdrawRecordBean> records = new ArrayList<>();
    private PointStoreSpaceItemDecoration itemDecoration;

    /**
     * Updated on every scroll and at rest; loadNextPage also compares it with totalCount.
     */
    private int lastVisiblePosition;
    private int totalCount;
    private String totalWithdraw;
    /**
     * Number of the next page loadNextPage will request: a refresh sends 1 and then sets 2, and
     * each non-empty next page adds 1.
     */
    private int currentPage = 1;

    public PointWithdrawRecordPresenter(PointWithdrawRecordView view) {
        this.view = view;
        this.activity = view.getActivity();
        context = activity.getApplicationContext();
    }

    @Override
    public void start() {
        // Must be called before any paging, because setupRecyclerView creates the layoutManager
        // the scroll listener reads.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        view.getRecyclerView().setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);

        // Adds a SpaceItemDecoration; the itemDecoration field is not set here.
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(context, 10027, 0));
        // data
        loadRecords(70004);
    }

    @Override
    public void loadRecords(int loadDataType) {
        // Only type 70001 skips the loading indicator and clears it instead; every other type,
        // including the 70004 from setup, shows it.
        if (loadDataType != 70001) {
            view.showLoading("");
        } else {
            view.hideLoading();
        }
        // A refresh always restarts from page 1, whatever paging has already happened.
        currentPage = 1;
        Map<String, String> map = new HashMap<>();
        map.put("", "/draw/list-record");
        map.put("currentPage", "" + currentPage);
        map.put("pageSize", "20");
        ApiClient.getApi("https://mapi.guide.example/").getWithdrawRecordList(RequestParams.build(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponsePointWithdrawList>() {
                    @Override
                    public void onNext(ResponsePointWithdrawList responsePointWithdrawList) {
                        handleRecordList(responsePointWithdrawList);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        stopRefresh();
                        view.showError(e);
                        e.printStackTrace();
                    }

                    public void handleRecordList(ResponsePointWithdrawList responsePointWithdrawList) {
                        view.hideLoading();
                        stopRefresh();
                        // On any code other than 0 the spinner and refresh indicator stop, but the
                        // list, total and page counter stay unchanged.
                        if (responsePointWithdrawList.getCode() == 0) {
                            records = responsePointWithdrawList.getData().getList().getLists();
                            totalCount = responsePointWithdrawList.getData().getList().getTotalCount();
                            totalWithdraw = "" + responsePointWithdrawList.getData().getTotalWithdraw();
                            view.getCountText().setText("" + totalWithdraw);
                            // A null list leaves the adapter and paging untouched; an empty list
                            // is still shown, with load state 16.
                            if (records != null) {
                                // 刷新
                                if (adapter != null) {
                                    // After page 1 is shown, the next request is for page 2.
                                    currentPage = 2;
                                    adapter.setNewData(records);
                                    if (records.size() > 0) {
                                        adapter.setLoadState(3);
                                    } else {
                                        // 没有数据
                                        adapter.setLoadState(16);
                                    }
                                    // Adds a further scroll listener on every successful refresh,
                                    // on top of any listener added before.
                                    addLoadMoreListener();
                                } else {
                                    // The adapter is only created while the view still returns a
                                    // RecyclerView, so a response that arrives without one changes
                                    // nothing.
                                    if (view.getRecyclerView() != null) {
                                        currentPage = 2;
                                        adapter = new PointWithdrawRecordListAdapter(activity, records);
                                        view.getRecyclerView().setAdapter(adapter);
                                        adapter.setOnItemClickListener(new PointWithdrawRecordListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int adapterPosition) {
                                                // The row click is handed back to the adapter's own
                                                // onItemClick with the position.
                                                adapter.onItemClick(adapterPosition);
                                            }
                                        });
                                        if (records.size() > 0) {
                                            adapter.setLoadState(3);
                                        } else {
                                            // 没有数据
                                            adapter.setLoadState(16);
                                        }
                                        addLoadMoreListener();
                                    }
                                }
                            }
                        }
                    }

                });
    }

    public void addLoadMoreListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops, not on every scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取加载的最后一个可见视图在适配器的位置。
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // With exactly one item, it sets state 19 and never requests another page.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setLoadState(19);
                    } else {
                        // Fires only when the last visible position is the final adapter item; for
                        // example, with 21 items that means position 20.
                        if ((lastVisiblePosition + 1) == layoutManager.getItemCount()) {
                            // 滑动到底部时加载下一页
                            if (adapter.getLoadState() != 0
                                    && adapter.getLoadState() != 19
                                    && adapter.getLoadState() != 16
                                    ) {
                                // Sets state 1 and then state 0 at once, so state 0 is what
                                // remains on the adapter while the request is pending.
                                adapter.setLoadState(1);
                                adapter.setLoadState(0);
                                // 加载下一页
                                loadNextPage();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Requests currentPage without resetting it, and appends the result instead of replacing the
     * list. It assumes a refresh has already created the adapter, because a successful response
     * calls the adapter directly.
     */
    public void loadNextPage() {
        Map<String, String> map = new HashMap<>();
        map.put("", "/draw/list-record");
        map.put("currentPage", "" + currentPage);
        map.put("pageSize", "20");
        ApiClient.getApi("https://mapi.guide.example/").getWithdrawRecordList(RequestParams.build(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponsePointWithdrawList>() {
                    @Override
                    public void onNext(ResponsePointWithdrawList responsePointWithdrawList) {
                        handleRecordList(responsePointWithdrawList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 刷新界面
                        if (view.getRecyclerView() != null) {
                            // Errors are handled only while the view still returns a RecyclerView.
                            // With an adapter, the error becomes load state 4 inside the list;
                            // without one, the view's showError gets it.
                            view.hideLoading();
                            stopRefresh();
                            if (adapter != null) {
                                adapter.setLoadState(4);
                            } else {
                                view.showError(e);
                            }
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleRecordList(ResponsePointWithdrawList responsePointWithdrawList) {
                        view.hideLoading();
                        stopRefresh();
                        if (responsePointWithdrawList.getCode() == 0) {
                            records = responsePointWithdrawList.getData().getList().getLists();
                            totalCount = responsePointWithdrawList.getData().getList().getTotalCount();
                            totalWithdraw = "" + responsePointWithdrawList.getData().getTotalWithdraw();
                            view.getCountText().setText("" + totalWithdraw);
                            // A non-empty page is appended, set to state 3 and moves the counter
                            // on. For example, after page 2 succeeds, currentPage becomes 3.
                            if (records != null && records.size() > 0) {
                                // 刷新
                                currentPage++;
                                adapter.addData(records);
                                adapter.setLoadState(3);
                            } else {
                                // An empty page sets state 11 when the last visible position is
                                // below the server's totalCount and state 19 otherwise;
                                // currentPage does not change.
                                if (lastVisiblePosition < totalCount) {
                                    adapter.setLoadState(11);
                                } else {
                                    adapter.setLoadState(19);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Stops the swipe-to-refresh spinner, if the view returns a swipe layout; both the refresh and
     * next-page handlers call it on every result and on most errors.
     */
    private void stopRefresh() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }
}
