package com.zenvaren.shoppingguide.page.index.shogakuin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.index.shogakuin.adapter.ShogakuinAdapter;
import com.zenvaren.shoppingguide.page.index.shogakuin.contract.ShogakuinContract;
import com.zenvaren.shoppingguide.page.index.shogakuin.presenter.ShogakuinPresenterImpl;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.ShogakuinEntity;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手课程（商学院）：课程列表
 */
public class NewCourseActivity extends BaseActivity implements ShogakuinContract.ShogakuinView {

    /** 课程类型：新手课程 */
    private static final int TYPE_NEW_COURSE = 1;

    private RecyclerView recyclerView;
    private LoadStatusView loadStatusView;
    private ShogakuinAdapter adapter;
    private ShogakuinPresenterImpl presenter;
    private List<ShogakuinEntity> courses = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, NewCourseActivity.class);
    }

    @Override
    protected void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_course;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_new_course);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        presenter = new ShogakuinPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShogakuinAdapter(courses);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            IntentDataBean bean = new IntentDataBean();
            bean.setTitle(courses.get(position).getTitle());
            IntentNavigator.openShogakuinDetail(this, bean, courses.get(position).getId());
        });
        loadStatusView.setRetryClickListener(v -> loadData());
    }

    @Override
    protected void initListener() {
        loadData();
    }

    @Override
    public void loadData() {
        presenter.loadList(getApplicationContext(), TYPE_NEW_COURSE, 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable throwable) {
        loadStatusView.showError();
    }

    @Override
    public void showList(List<ShogakuinEntity> list) {
        courses.clear();
        courses.addAll(list);
        adapter.notifyDataSetChanged();
        if (courses.isEmpty()) {
            loadStatusView.showEmpty();
        }
    }
}
