/*
 * Renders one row per fan entry in a RecyclerView list: nickname, formatted phone, registration
 * date, an invite-count label, a level tag and an avatar. The base adapter calls convert for each
 * row, and convert hands the row to bindItem. Taps on the invite-count label are registered as
 * child clicks, so the hosting screen's item-child listener handles them.
 */
package com.zenvaren.shoppingguide.page.personal.fans.adapter;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UserLevelManager;
import com.zenvaren.shoppingguide.widget.AvatarCircleImageView;
import com.lordatix.lib_base.entity.UserFansEntity;
import com.lordatix.lib_base.utinity.DateUtil;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.List;

/**
 * 我的全部好友
 */
public class AllFansAdapter extends BaseQuickAdapter<UserFansEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, UserFansEntity item) {
        bindItem(helper, item);
    }

    public AllFansAdapter(List<UserFansEntity> data) {
        // The data list may be null. The fragment passes null here and fills the list later with
        // setNewData and addData.
        super(R.layout.layout_cell_fans_all, data);

    }

    protected void bindItem(BaseViewHolder holder, UserFansEntity data) {
        // A null or empty nickname shows the placeholder text instead.
        holder.setText(R.id.tv_user_name,
                TextUtils.isEmpty(data.getNickName()) ? "暂无昵称" : data.getNickName());
        holder.setText(R.id.tv_phone, PriceUtils.formatPhone(data.getPhone()));

        try {
            // An empty registration time skips the date. A parse or format exception is caught and
            // printed, so one bad value does not stop the rest of the row from binding.
            if (!TextUtils.isEmpty(data.getRegTime())) {
                holder.setText(R.id.tv_time, DateUtil.formatDate(DateUtil.parseTime(data.getRegTime())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //显示邀请人数
        holder.setVisible(R.id.tv_count_arrow, data.getFansNum() > 0);
        // Only counts above zero get text and a click target.
        if (data.getFansNum() > 0) {
            String num = "" + data.getFansNum();
            String text = String.format("邀请%s人", num);
            SpannableString spannableString = new SpannableString(text);
            // The span covers only the digits. For a count of 12 the text is 邀请12人, indexOf gives
            // 2, and the red span covers indices 2 to 4.
            int start = text.indexOf(num);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FE3738)),
                    start,
                    start + num.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            holder.setText(R.id.tv_count_arrow, spannableString);
            //点击回调
            holder.addOnClickListener(R.id.tv_count_arrow);
        }

        //用户等级
        int level = data.getLevel();
        AppCompatTextView tvTag = holder.getView(R.id.tv_tag);
        // Levels above 2 get red text on a pink background; levels 2 and below get the grey style.
        if (level > 2) {
            tvTag.setTextColor(mContext.getResources().getColor(R.color.color_FE3738));
            tvTag.setBackgroundResource(R.drawable.view_ffe9e9_rect_shape_13dp);
        } else {
            tvTag.setTextColor(Color.parseColor("#575757"));
            tvTag.setBackgroundResource(R.drawable.view_f5f5f5_rect_shape_13dp);
        }
        holder.setText(R.id.tv_tag, UserLevelManager.getInstance().getUserLevel(data.getLevel() + ""));


        AvatarCircleImageView imgAvatar = holder.getView(R.id.img_avater);
        Glide.with(mContext)
                .load(data.getImg())
                .into(imgAvatar);
    }
}
