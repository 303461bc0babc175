package com.zenvaren.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.point.bean.PointDetailDateBean;
import com.zenvaren.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.zenvaren.shoppingguide.page.point.widget.DatePickerPopup;
import com.zenvaren.shoppingguide.page.point.widget.TypePickerPopup;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 积分明细：按类型、月份筛选积分记录
 */
public class PointDetailActivity extends BaseActivity implements PointRecordView {

    private static final String[] TYPE_NAMES = {"全部类型", "签到", "兑换", "提现"};

    private SwipeToLoadLayout swipeLayout;
    private BetterRecyclerView recyclerView;
    private LinearLayout headerLayout;
    private LinearLayout filterLayout;
    private LinearLayout tabLayout;
    private LinearLayout emptyLayout;
    private TextView tvTitle;
    private TextView tvSubtitle;
    private TextView tvCount;
    private TextView tvDate;
    private TextView tvType;
    private ImageView imgIcon;
    private final List<PointDetailTypeBean> types = new ArrayList<>();
    private final List<PointDetailDateBean> dates = new ArrayList<>();
    private int selectedDate = 0;

    @Override
    protected void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_detail;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_top_title);
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        headerLayout = findViewById(R.id.linear_point_record_header);
        filterLayout = findViewById(R.id.linear_point_record_filter);
        tabLayout = findViewById(R.id.linear_point_record_tab);
        emptyLayout = findViewById(R.id.linear_point_record_empty);
        tvSubtitle = findViewById(R.id.tv_point_record_subtitle);
        tvCount = findViewById(R.id.tv_point_record_count);
        tvDate = findViewById(R.id.tv_point_record_date);
        tvType = findViewById(R.id.tv_point_record_type);
        imgIcon = findViewById(R.id.img_point_record_icon);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            PointDetailTypeBean type = new PointDetailTypeBean();
            type.setType(i);
            type.setTypeListName(TYPE_NAMES[i]);
            type.setIsCheck(i == 0 ? 1 : 0);
            types.add(type);
        }
        // 近 6 个月
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat showFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        SimpleDateFormat valueFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        for (int i = 0; i < 6; i++) {
            PointDetailDateBean date = new PointDetailDateBean();
            date.setMothShow(showFormat.format(calendar.getTime()));
            date.setMonth(valueFormat.format(calendar.getTime()));
            dates.add(date);
            calendar.add(Calendar.MONTH, -1);
        }
        tvDate.setText(dates.get(0).getMothShow());
        showEmpty();
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        tvDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        } else if (v == filterLayout) {
            TypePickerPopup popup = new TypePickerPopup(this, tabLayout);
            popup.setTypes(types);
            popup.setListener((view, position, bean) -> {
                for (PointDetailTypeBean type : types) {
                    type.setIsCheck(type == bean ? 1 : 0);
                }
                tvType.setText(bean.getTypeListName());
                popup.dismiss();
            });
            popup.show();
        } else if (v == tvDate) {
            DatePickerPopup popup = new DatePickerPopup(this, tabLayout);
            popup.setData(dates);
            popup.setSelectedIndex(selectedDate);
            popup.setListener((view, position, bean) -> {
                selectedDate = position;
                tvDate.setText(bean.getMothShow());
            });
            popup.show();
        }
    }

    @Override
    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        swipeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        emptyLayout.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    @Override
    public LinearLayout getFilterLayout() {
        return filterLayout;
    }

    @Override
    public LinearLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public TextView getTitleText() {
        return tvTitle;
    }

    @Override
    public TextView getSubtitleText() {
        return tvSubtitle;
    }

    @Override
    public TextView getCountText() {
        return tvCount;
    }

    @Override
    public TextView getDateText() {
        return tvDate;
    }

    @Override
    public ImageView getIconView() {
        return imgIcon;
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return emptyLayout;
    }

    @Override
    public View getEmptyView() {
        return emptyLayout;
    }
}
