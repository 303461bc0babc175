package com.lordatix.lib_view.addview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加图片控件：横排显示已选图片（长按删除）和“添加”按钮，最多 maxPicNum 张
 */
public class AddPicView extends LinearLayout {

    /** 点击“添加”回调 */
    public interface CustomClickCallBack {
        void onAddClick();
    }

    private final List<PicItem> pics = new ArrayList<>();
    private int maxPicNum = 9;
    private CustomClickCallBack callBack;

    public AddPicView(Context context) {
        this(context, null);
    }

    public AddPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        refresh();
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMaxPicNum(int maxPicNum) {
        this.maxPicNum = maxPicNum;
        refresh();
    }

    public void setCustomClickCallBack(CustomClickCallBack callBack) {
        this.callBack = callBack;
    }

    public void addPic(PicItem item) {
        if (item != null && pics.size() < maxPicNum) {
            pics.add(item);
            refresh();
        }
    }

    public List<PicItem> getUploadPicList() {
        return new ArrayList<>(pics);
    }

    /** 替换图片列表，null 表示清空 */
    public void setUploadPicList(List<PicItem> list) {
        pics.clear();
        if (list != null) {
            pics.addAll(list);
        }
        refresh();
    }

    private void refresh() {
        removeAllViews();
        int size = dp(72);
        for (int i = 0; i < pics.size(); i++) {
            final PicItem item = pics.get(i);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = dp(8);
            addView(image, lp);
            Object source = item.getUri() != null ? item.getUri() : item.getPath();
            Glide.with(getContext()).load(source).into(image);
            image.setOnLongClickListener(v -> {
                pics.remove(item);
                refresh();
                return true;
            });
        }
        if (pics.size() < maxPicNum) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(Color.parseColor("#999999"));
            add.setBackgroundColor(Color.parseColor("#F5F5F5"));
            add.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onAddClick();
                }
            });
            addView(add, new LayoutParams(size, size));
        }
    }
}
