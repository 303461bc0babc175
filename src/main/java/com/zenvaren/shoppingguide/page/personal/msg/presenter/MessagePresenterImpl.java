package com.zenvaren.shoppingguide.page.personal.msg.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.personal.msg.MessageView;
import com.zenvaren.shoppingguide.page.personal.msg.MsgDetailActivity;
import com.zenvaren.shoppingguide.page.personal.msg.adapter.RecMessageListAdapter;
import com.zenvaren.shoppingguide.page.personal.msg.bean.ResponseMessageList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息列表：分页加载，点击进入消息详情并标为已读
 */
public class MessagePresenterImpl implements MessagePresenter {

    private final MessageView view;
    private final BaseActivity activity;
    private RecMessageListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int page = 1;
    private int total = 0;
    private boolean loading = false;

    public MessagePresenterImpl(MessageView view) {
        this.view = view;
        this.activity = view.getBaseActivity();
    }

    @Override
    public void init() {
        layoutManager = new LinearLayoutManager(activity);
        view.getRecyclerView().setLayoutManager(layoutManager);
        adapter = new RecMessageListAdapter(activity);
        adapter.setOnItemClickListener((itemView, position) -> {
            ResponseMessageList.MessageBean item = adapter.getItem(position);
            item.setIs_read(1);
            adapter.notifyItemChanged(position);
            Intent intent = new Intent(activity, MsgDetailActivity.class);
            intent.putExtra("intent_param", item.getId());
            activity.startActivity(intent);
        });
        view.getRecyclerView().setAdapter(adapter);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !loading && adapter.getItemCount() < total
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    request(false);
                }
            }
        });
    }

    @Override
    public void loadMessages(int type) {
        if (type != 70001) {
            view.showLoading("");
        }
        page = 1;
        request(true);
    }

    private void request(final boolean refresh) {
        loading = true;
        Map<String, String> map = new HashMap<>();
        map.put("r", "category/get-message-list");
        map.put("page", page + "");
        ApiClient.create("http://mapi.example/").getMessageList(RequestParams.buildParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    if (response == null || response.getStatus() != 0) {
                        if (refresh) {
                            view.showError(null);
                        }
                        return;
                    }
                    List<ResponseMessageList.MessageBean> data = response.getData();
                    total = response.getTotal();
                    if (refresh) {
                        adapter.setData(data);
                    } else {
                        adapter.addData(data);
                    }
                    page++;
                    if (adapter.getItemCount() == 0) {
                        view.showEmpty();
                    } else {
                        view.showContent();
                    }
                }, throwable -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    Logger.log("MessagePresenterImpl--->" + Log.getStackTraceString(throwable));
                    if (refresh) {
                        view.showError(throwable);
                    }
                });
    }
}
