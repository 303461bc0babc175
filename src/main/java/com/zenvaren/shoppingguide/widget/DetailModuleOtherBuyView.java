package com.zenvaren.shoppingguide.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;

import java.util.List;

/**
 * 商品详情主图上的“大家都在买”上下轮播
 */
public class DetailModuleOtherBuyView extends ViewFlipper {
    private Activity activity;

    public DetailModuleOtherBuyView(Context context) {
        super(context);
    }

    public DetailModuleOtherBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Activity activity, int flipInterval) {
        this.activity = activity;
        setFlipInterval(flipInterval);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(400);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(400);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setData(List<DetailOthersBuyBean> list, String subtitle) {
        stopFlipping();
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        Context context = activity != null ? activity : getContext();
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        for (DetailOthersBuyBean bean : list) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            ImageView avatar = new ImageView(context);
            item.addView(avatar, new LinearLayout.LayoutParams(size, size));
            PicLoadUtil.loadImage(context, bean.getAvatar(), avatar);
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setSingleLine(true);
            text.setPadding(size / 4, 0, 0, 0);
            text.setText(bean.getTitle() + (subtitle == null ? "" : subtitle));
            item.addView(text);
            addView(item);
        }
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
