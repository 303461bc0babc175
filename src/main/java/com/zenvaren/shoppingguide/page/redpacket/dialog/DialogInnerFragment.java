/*
 * Shows one super red packet share card inside the pager of RedPacketDialogFragment: a poster
 * image loaded with Glide and, when a link is given, a QR code for that link. newInstance packs
 * the share bean and the link into the arguments. initView finds both image views and then calls
 * loadShareImage, which reads the arguments back. The QR bitmap is recompressed to PNG bytes and
 * loaded into its view through Glide.
 */
package com.zenvaren.shoppingguide.page.redpacket.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.image.QrCodeUtil;
import com.lordatix.lib_base.entity.SuperRedPackResponse;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

/**
 * 超级红包弹窗
 */
public class DialogInnerFragment extends BaseMvpFragment {

    /**
     * Poster target, assigned in initView before any load runs.
     */
    ImageView imageView;
    ImageView qrImageView;

    /**
     * The link is stored under the same key that loadShareImage reads, so the two keys must change
     * together.
     */
    public static DialogInnerFragment newInstance(SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean bean, String source) {
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        args.putString("", source);

        DialogInnerFragment fragment = new DialogInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void loadShareImage() {
        SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean shareInfoBean = getArguments().getParcelable("bean");
        String url = getArguments().getString("");
        // Without a share bean, neither the poster nor the QR code is loaded, even if a link was
        // passed.
        if (shareInfoBean != null) {
            Glide.with(getContext())
                    .load(shareInfoBean.getImg())
                    .apply(RequestOptions.centerCropTransform())
                    .into(imageView);
            // A null or empty link skips QR generation and leaves the QR view as it is in the
            // layout.
            if (!TextUtils.isEmpty(url)) {
                generateQrCode(url);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter; this fragment makes no requests through it.
        return new BasePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.redpack_dialog_inner_fragment_layout;
    }

    @Override
    protected void initView(View rootView) {
        imageView = rootView.findViewById(R.id.imageview);
        qrImageView = rootView.findViewById(R.id.qr_img);
        // This call must come after both findViewById calls, because Glide needs the views as
        // targets.
        loadShareImage();
    }

    private void generateQrCode(String url) {
        Observable.just(QrCodeUtil.encode(url))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // A null bitmap from the encoder leaves the QR view untouched.
                        if (bitmap != null) {
                            //将bitmap转为PNG字节后交给glide加载
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value of 100 does not change the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] bitmapByte = baos.toByteArray();
                            Glide.with(getContext()).load(bitmapByte).into(qrImageView);
                            baos.close();
                        }
                    }
                });
    }
}
