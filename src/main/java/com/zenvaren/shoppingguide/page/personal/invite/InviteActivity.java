/*
 * Shows a swipeable carousel of invite posters, the user's invite code and a QR code for a
 * download address, and lets the user copy the code or save or share a picture of the invite card.
 * initViews sets up the bar and an infinite, center-snapping RecyclerView, shows a loading state
 * and asks the presenter for data, which comes back through showPoster or showError. showPoster
 * stores inviteCode and downloadAddress in fields that copyCode and loadPoster read later. Sharing
 * runs in order: a permission request, a bitmap capture of the card, then a share dialog or a
 * direct save.
 */
package com.zenvaren.shoppingguide.page.personal.invite;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UmShareConfigManager;
import com.zenvaren.shoppingguide.page.personal.invite.adapter.InviteAdapter;
import com.zenvaren.shoppingguide.page.personal.invite.contract.InviteContract;
import com.zenvaren.shoppingguide.page.personal.invite.presenter.InvitePresenterImpl;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.QrCodeUtil;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.InvitePosterEntity;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utils.BitmapUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;
import com.lordatix.share.ShareManager;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class InviteActivity extends BaseMvpActivity
        implements InviteContract.InviteView {

    /**
     * These fields are package-private because the generated binder in this package assigns them
     * directly; they are null until binding runs.
     */
    @Bind(R.id.qr_img)
    AppCompatImageView qr_img;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.tv_code)
    AppCompatTextView tv_code;
    @Bind(R.id.tv_invite_code)
    AppCompatTextView tv_invite_code;

    /**
     * This card is the view rendered into the bitmap that is saved or shared.
     */
    @Bind(R.id.card_invite)
    CardView layout_invite;
    /**
     * Hidden in initViews and shown only once a non-empty poster list arrives.
     */
    @Bind(R.id.layout_action)
    LinearLayout layout_action;

    @Bind(R.id.tv_share)
    AppCompatTextView tv_share;
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.recycerview)
    RecyclerView recycerview;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;

    private InviteAdapter inviteAdapter;
    /**
     * Both stay null until showPoster gets a non-null entity, and copyCode and loadPoster check
     * for emptiness before using them.
     */
    private String inviteCode;
    private String downloadAddress;  //下载地址

    public static Intent newIntent(Context context) {
        return new Intent(context, InviteActivity.class);
    }


    /**
     * Sharing always passes through the storage permission request first.
     */
    @OnClick(R.id.tv_share)
    void share() {
        checkPermissionAndSave();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegating lets a subclass supply its own presenter, but the casts to
        // InvitePresenterImpl in initViews and showError rely on it being that type.
        return createInvitePresenter();
    }

    @OnClick({R.id.tv_copy, R.id.tv_copy1})
    void copyCode() {
        // Before data has loaded, or with an empty code, nothing is copied and no toast appears.
        if (!TextUtils.isEmpty(inviteCode)) {
            ToastUtil.showShort("");
            ClipboardHelper.copyToClipboard(inviteCode);
        }
    }

    protected InvitePresenterImpl createInvitePresenter() {
        return new InvitePresenterImpl();
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("");
        topBar.setBackgroundColor(Color.TRANSPARENT);

        // The adapter starts with no data; showPoster fills it later with setNewData.
        inviteAdapter = new InviteAdapter(null);
        layout_action.setVisibility(View.GONE);
        // The second argument is 5 dp converted to pixels.
        ScaleLayoutManager snapHelper = new ScaleLayoutManager(this, DisplayHelper.dpToPx(5.0));
        snapHelper.setInfinite(true);
        snapHelper.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change reloads the large poster and the QR code for the selected item,
                // using the address stored by showPoster.
                loadPoster(inviteAdapter.getItem(position), downloadAddress);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        snapHelper.setEnableBringCenterToFront(true);
        recycerview.setLayoutManager(snapHelper);
        recycerview.setAdapter(inviteAdapter);
        // Snaps the item nearest the middle into the center after a scroll.
        new CenterSnapHelper().attachToRecyclerView(recycerview);
        // The loading state stays until the presenter calls showPoster or showError.
        load_status_view.showLoading();
        // 加载数据
        ((InvitePresenterImpl) getPresenter()).loadPoster(getApplicationContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void showPoster(InvitePosterEntity entity) {
        // Content is shown even when entity is null, in which case nothing else changes.
        load_status_view.showContent();
        if (entity != null) {
            inviteCode = entity.getInviteCode();
            tv_invite_code.setText(entity.getInviteCode());
            downloadAddress = entity.getDownloadAddress();
            // The adapter gets the address and code before its data, so items can render with
            // them.
            inviteAdapter.setInviteInfo(entity.getDownloadAddress(), entity.getInviteCode());
            inviteAdapter.setNewData(entity.getPosterList());

            // A null list matches neither branch, so layout_action keeps its state. For example,
            // three posters show the actions and load the first, while zero posters hide them.
            if (entity.getPosterList() != null && entity.getPosterList().size() == 0) {
                layout_action.setVisibility(View.GONE);
            } else if (entity.getPosterList() != null && entity.getPosterList().size() > 0) {
                layout_action.setVisibility(View.VISIBLE);
                // Fills the preview with item 0 without waiting for a page change.
                loadPoster(entity.getPosterList().get(0), downloadAddress);

            }
        }
    }

    @Override
    public void showError(Throwable message) {
        // Each error sets a retry listener that repeats the same presenter load.
        super.showError(message);
        load_status_view.showError();
        load_status_view.setRetryClickListener(v -> {
            ((InvitePresenterImpl) getPresenter()).loadPoster(getApplicationContext());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so it can finish its share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void checkPermissionAndSave() {
        // The consumer receives true only when both storage permissions are granted.
        Disposable disposable = new RxPermissions(this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(aBoolean -> {
                    if (aBoolean) {
                        saveInvitePoster();
                    } else {
                        ToastUtil.showShort("");
                    }
                });
        addDisposable(disposable);
    }

    private void saveInvitePoster() {
        // Renders layout_invite into a bitmap, subscribing on the io scheduler and handling the
        // result on the main thread.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                Bitmap bitmap = BitmapUtils.createBitmapFromView(layout_invite);
                e.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // When the share config allows it, the user picks a target in a dialog;
                        // otherwise the bitmap is saved at quality 100 under a name built from the
                        // current millisecond time.
                        if (UmShareConfigManager.getInstance().isUmengShown()) {
                            showShareDialog(bitmap);
                        } else {
                            BitmapUtils.saveBitmap(InviteActivity.this, bitmap, 100, "dtk_invite_" + System.currentTimeMillis() + ".jpg");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        addDisposable(disposable);
    }

    private void showShareDialog(Bitmap bitmap) {
        final CommonShareDialogFragment shareDialogFragment = CommonShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        // The dialog hides its copy option and shows its save option.
        bundle.putBoolean("showcopy", false);
        bundle.putBoolean("showsave", true);
        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        shareDialogFragment.setShareListener((CommonShareDialogFragment.ShareListener) shareType -> {
            // Type 8 saves and dismisses the dialog. Any other type is mapped and shared, and the
            // dialog is not dismissed in that branch.
            if (shareType == 8) {
                BitmapUtils.saveBitmap(InviteActivity.this, bitmap, 100, "dtk_invite_" + System.currentTimeMillis() + ".jpg");
                shareDialogFragment.dismiss();
            } else {
                ShareManager.getInstance().shareImageToPlatform(InviteActivity.this, mapShareType(shareType),
                        bitmap, "", new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }
                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
            }
        });
    }

    /**
     * Turns the dialog's share type into the value shareImageToPlatform expects. For example, 1
     * gives 3, 3 gives 4 and 7 gives 2, while any other input, such as 5, keeps the default 1.
     */
    private int mapShareType(int shareType) {
        int type = 1;
        switch (shareType) {
            case 1:
                type = 3;
                break;
            case 3:
                type = 4;
                break;
            case 7:
                type = 2;
                break;
        }
        return type;
    }

    /**
     * Loads the poster URL into the large image, then refreshes the code text and QR image. When
     * address is empty the previous QR image stays as it is.
     */
    protected void loadPoster(String url, String address) {
        Glide.with(this).load(url).into(image);

        if (!TextUtils.isEmpty(inviteCode)) {
            tv_code.setText(String.format("", inviteCode));
        }

        if (!TextUtils.isEmpty(address)) {

            // The QR bitmap is encoded from the download address, and the result is handled on the
            // main thread.
            Observable.just(QrCodeUtil.encode(address)).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if (bitmap != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                // The QR is handed to Glide as PNG bytes; PNG is lossless, so the
                                // quality value of 100 has no effect.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                byte[] bytes = stream.toByteArray();
                                // Uses mContext, from the base activity, for this Glide request.
                                Glide.with(mContext).load(bytes).into(qr_img);
                                stream.close();
                            }
                        }
                    });

        }
    }

}
