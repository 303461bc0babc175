/*
 * A grid of config items that does not scroll, with an image and a label in each cell. Callers
 * push lists through setNewData or setNewDataWithLock. A non-empty list sets the column count to
 * the item count, so the items sit side by side in one row. The lock flag is written only by
 * setNewDataWithLock. While it is true, setNewData is ignored. Clicks go to the listener set on
 * the shared adapter, and getItem reads items back by position.
 */
package com.zenvaren.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;
import com.lordatix.lib_base.text.StringUtil;
import com.lordatix.lib_view.rv.ScrollerGridLayoutManager;
import com.lordatix.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘客热推
 */
public class HotProxyAreaView extends RecyclerView {

    private ScrollerGridLayoutManager layoutManager;
    /**
     * Created with no data when the field is initialised, which happens before initView runs, so
     * initView can attach it at once.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);


    public HotProxyAreaView(Context context) {
        this(context, null, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * When true, setNewData drops its input. It is reset only by another setNewDataWithLock call
     * that passes false.
     */
    private boolean dataLocked = false;

    private void initView() {
        this.setBackgroundResource(R.drawable.shape_personal_list_bac);

        this.addItemDecoration(new SpacesItemDecoration(
                5,
                false));

        layoutManager = new ScrollerGridLayoutManager(getContext(),
                3,
                GridLayoutManager.VERTICAL, false);
        // With its own scrolling and nested scrolling turned off, the grid never scrolls by
        // itself.
        layoutManager.setScrollEnabled(false);
        this.setNestedScrollingEnabled(false);
        this.setLayoutManager(layoutManager);
        this.setAdapter(adapter);
    }

    /**
     * 设置条目点击事件
     */
    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 条目获取
     *
     * @param pos 起始 0
     */
    public PersonalTkConfigBean getItem(int pos) {
        // The adapter stores items as Object, so the cast relies on every list passed in holding
        // PersonalTkConfigBean items.
        return (PersonalTkConfigBean) adapter.getItem(pos);
    }

    /**
     * 设置数据
     */
    public void setNewData(List<PersonalTkConfigBean> data) {
        // While locked, the list passed here is discarded entirely, including its column count.
        if(!dataLocked){
            adapter.setNewData(data);
            // An empty list keeps the previous column count. For example, 4 items give 4 columns
            // in one row, and a later empty list leaves those 4 columns.
            if (data.size() > 0) {
                this.setSpanCount(data.size());
            }
        }
    }
    /**
     * Writes the lock before applying data, and always applies it whatever the old lock was.
     * Passing false unlocks later setNewData calls.
     */
    public void setNewDataWithLock(List<PersonalTkConfigBean> data,boolean dataLocked){
        this.dataLocked=dataLocked;
        adapter.setNewData(data);
        if (data.size() > 0) {
            this.setSpanCount(data.size());
        }
    }

    /**
     * 设置列数
     *
     * @param spanCount 列数
     */
    public void setSpanCount(int spanCount) {
        // The layout manager is created in initView, so this works any time after construction.
        layoutManager.setSpanCount(spanCount);
    }

     /**
      * Extends the raw BaseQuickAdapter, so convert receives each item as Object.
      */
     public static class MineProxyGridAdapter
             extends BaseQuickAdapter {

        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }


        @Override
        protected void convert(BaseViewHolder helper,
                               Object item) {
            bindCell(helper,
                    (PersonalTkConfigBean) item);
        }


        protected void bindCell(BaseViewHolder helper, PersonalTkConfigBean item) {
            AppCompatImageView img = (AppCompatImageView) helper.getView(R.id.imageView);

            // A non-empty image URL is loaded with Glide. Otherwise the item's local resource id
            // is set as the background.
            if (!StringUtil.isEmpty(item.getImg())) {
                Glide
                        .with(img.getContext())
                        .load(item.getImg())
                        .into(img);
            } else {
                img.setBackgroundResource(item.getImgResourceId());
            }

            // The item's text is shown when it is non-empty, and its name otherwise.
            if (StringUtil.isEmpty(item.getText())) {
                helper.setText(R.id.tv_label, item.getName());
            } else {
                helper.setText(R.id.tv_label, item.getText());
            }


        }
    }

}
