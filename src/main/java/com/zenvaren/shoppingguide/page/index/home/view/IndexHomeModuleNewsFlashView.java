package com.zenvaren.shoppingguide.page.index.home.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zenvaren.shoppingguide.page.index.home.obj.MNewsFlashData;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页头条快讯：上下轮播的文字条目
 */
public class IndexHomeModuleNewsFlashView extends ViewFlipper {

    private List<MNewsFlashData.NewsFlashItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public IndexHomeModuleNewsFlashView(Context context) {
        super(context);
    }

    public IndexHomeModuleNewsFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param interval 翻页间隔（毫秒）
     */
    public void initFlipper(Activity activity, int interval) {
        setFlipInterval(interval > 0 ? interval : 4000);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setItems(List<MNewsFlashData.NewsFlashItem> newsItems, int startIndex) {
        stopFlipping();
        removeAllViews();
        items = newsItems == null ? new ArrayList<>() : newsItems;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            MNewsFlashData.NewsFlashItem item = items.get(i);
            TextView textView = new TextView(getContext());
            String tag = item.getItemTitleTag();
            textView.setText(TextUtils.isEmpty(tag) ? item.getItemTitle() : "[" + tag + "] " + item.getItemTitle());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(13);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            });
            addView(textView);
        }
        if (!items.isEmpty()) {
            setDisplayedChild(Math.min(Math.max(startIndex, 0), items.size() - 1));
            if (items.size() > 1) {
                startFlipping();
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
