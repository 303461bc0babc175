/*
 * Binds each item of a list of image locations: Glide loads the image, and every row also shows
 * the same invite code and a generated QR code. The invite code and QR text are stored once by
 * setInviteInfo and read each time a row is bound. Both convert and bindItem lead to bindView. The
 * QR bitmap is turned into PNG bytes before Glide loads it.
 */
package com.zenvaren.shoppingguide.page.personal.invite.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.image.QrCodeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Shared by all rows; null until setInviteInfo is called.
     */
    private String inviteCode;
    private String qrContent;

    public InviteAdapter(List<String> data) {
        super(R.layout.view_item_invite_image, data);
    }

    /**
     * Only stores the values. Rows bound before this call, or not re-bound after it, keep showing
     * their old code and QR image.
     */
    public void setInviteInfo(String qrContent, String inviteCode) {
        this.qrContent = qrContent;
        this.inviteCode = inviteCode;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindView(helper, item);
    }

    /**
     * Public route to the same binding that convert uses, for callers outside the adapter's own
     * binding.
     */
    public void bindItem(BaseViewHolder helper, String item) {
        bindView(helper, item);
    }

    protected void bindView(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.image));
        // A null or empty code leaves the tv_code view as it was, so its earlier text stays.
        if (!TextUtils.isEmpty(inviteCode)) {
            helper.setText(R.id.tv_code, String.format("邀请码：%s", inviteCode));
        }
        if (!TextUtils.isEmpty(qrContent)) {
            // The encoded bitmap is delivered on the main thread, because the Glide load and the
            // view access must happen there.
            Observable.just(QrCodeUtil.encode(qrContent))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            // 二维码图片转为 PNG 字节数组后加载到视图
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] buffer = baos.toByteArray();
                            Glide.with(mContext).load(buffer).into((AppCompatImageView) helper.getView(R.id.qr_img));
                        }
                    });
        }
    }

}
