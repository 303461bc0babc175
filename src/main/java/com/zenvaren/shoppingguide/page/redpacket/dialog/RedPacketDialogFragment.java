/*
 * A full-width dialog that pages through super red packet share cards, one DialogInnerFragment per
 * share bean, with a dot indicator that follows the selected page. The card area can be captured
 * to a bitmap. That bitmap is either saved once storage permissions are granted, or handed to a
 * share sheet whose chosen platform is mapped to a ShareManager channel. Arguments from
 * newInstance are read once in onCreateView, and the same link goes to every card. Download and
 * share subscriptions are collected in a CompositeDisposable created on first use.
 */
package com.zenvaren.shoppingguide.page.redpacket.dialog;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.util.ViewToPngUtil;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.widget.AutoHeightViewPager;
import com.zenvaren.shoppingguide.widget.CircleIndicatorLayout;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.SuperRedPackResponse;
import com.lordatix.share.ShareManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDialogFragment extends DialogFragment {

    @Bind(R.id.tv_download)
    AppCompatTextView tvDownload;
    @Bind(R.id.tv_share)
    AppCompatTextView tvShare;
    /**
     * Replaced by the argument list in bindArguments, and can become null when the arguments carry
     * no list.
     */
    private List<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> shareInfos = new ArrayList<>();
    private String source;
    private View.OnClickListener clickListener;
    private AutoHeightViewPager viewPager;
    private CircleIndicatorLayout indicator;
    private AppCompatImageView closeImage;
    /**
     * The area drawn into the bitmap for both saving and sharing.
     */
    private LinearLayout contentLayout;

    private void init() {

    }

    /**
     * Optional callback, told about a dismiss after the fragment's own dismiss handling.
     */
    private DialogInterface.OnDismissListener dismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * The url is stored under the key that bindArguments reads into source, and from there it is
     * passed to every card.
     */
    public static RedPacketDialogFragment newInstance(ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> list, String url) {
        RedPacketDialogFragment fragment = new RedPacketDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        args.putString("", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_dialog_red_packet, container);
        viewPager = rootView.findViewById(R.id.viewpager);
        indicator = rootView.findViewById(R.id.circleIndicator);
        closeImage = rootView.findViewById(R.id.img_close);
        contentLayout = rootView.findViewById(R.id.layout);
        closeImage.setOnClickListener(v -> dismiss());
        // Must follow the findViewById calls above, because it sets the adapter and the indicator
        // on those views.
        bindArguments(getArguments());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlighted dot to the page just selected, so the indicator follows
                // swipes.
                indicator.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvDownload = rootView.findViewById(R.id.tv_download);
        // Saving is reached only through the storage permission request.
        tvDownload.setOnClickListener(v -> requestStoragePermission());
        tvShare = rootView.findViewById(R.id.tv_share);
        tvShare.setOnClickListener(v -> shareImage());
        return rootView;
    }

    /**
     * Builds one DialogInnerFragment per share bean, all with the same source link, and installs
     * them through the child fragment manager so the cards live inside this dialog. Missing
     * arguments or a missing list leave the pager without an adapter.
     */
    private void bindArguments(Bundle args) {
        if (args != null) {
            shareInfos = args.getParcelableArrayList("list");
            source = args.getString("");
            if (shareInfos != null) {
                List<Fragment> fragments = new ArrayList<>();
                for (SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean bean : shareInfos) {
                    fragments.add(DialogInnerFragment.newInstance(bean, this.source));
                }
                viewPager.setAdapter(new NoTitleViewPagerAdapter(getChildFragmentManager(), fragments));
                // One card hides the indicator; three cards show three dots, with sizes converted
                // from dp. An empty list falls to the else branch and asks for zero dots.
                if (shareInfos.size() == 1) {
                    indicator.setVisibility(View.GONE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                    indicator.initIndicators(shareInfos.size(),
                            DisplayHelper.dpToPx(6.0),
                            DisplayHelper.dpToPx(6.0),
                            DisplayHelper.dpToPx(5.0));
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping outside the dialog window dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which happens after onCreate;
        // it removes the title bar and applies the full-screen theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because the dialog and its window exist by onStart.
        final Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.7f;  // 设置透明度
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // The dim amount and gravity set on lp take effect only when lp is passed back here.
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Draws the view into a new RGB_565 bitmap at the view's current size, and returns null for a
     * null view. The view must already be laid out, because createBitmap rejects a width or height
     * of 0. On OutOfMemoryError it asks for garbage collection and tries once more; a second
     * failure propagates.
     */
    private Bitmap captureView(View vw) {
        Bitmap bitmap = null;
        if (vw == null) {
            return bitmap;
        }
        int height = vw.getHeight();
        try {
            bitmap = Bitmap.createBitmap(vw.getWidth(), height, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            Runtime.getRuntime().gc();
            bitmap = Bitmap.createBitmap(vw.getWidth(), height, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(
                bitmap);
        vw.draw(canvas);
        return bitmap;
    }

    //    ==================================  分享下载  ===================================
    private CompositeDisposable disposables;

    public void addDisposable(Disposable disposable) {
        if (null == disposables) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    /**
     * Clears the held subscriptions while the container stays usable for later adds; does nothing
     * before the first add.
     */
    public void clearDisposables() {
        if (null != disposables && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        addDisposable(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // The value is true only if both storage permissions are granted.
                    if (aBoolean) {
                        saveImage();
                    } else {
                        ToastUtil.showShort("");
                    }
                }));
    }

    private void saveImage() {
        // The capture runs on the main thread because it draws a live view. The emitter never
        // completes, so each tap adds one subscription that stays in the container until it is
        // cleared.
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(captureView(contentLayout));
            }

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // The millisecond timestamp gives each save its own file name, so saves made in
                // different milliseconds do not overwrite each other.
                ViewToPngUtil.saveBitmap(getContext(), bitmap, 100, "dtk_share_red_pack_" + System.currentTimeMillis() + ".jpg");
            }
        }, new Consumer<Throwable>() {
            // Failures in capture or saving are dropped without any message to the user.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

    }

    private void shareImage() {
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(captureView(contentLayout));
            }

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                showShareDialog(bitmap);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

    }

    /**
     * Opens the common share sheet with the copy option off. Each platform the user picks starts
     * one ShareManager image share of the captured bitmap, and all of its callbacks are empty.
     */
    private void showShareDialog(Bitmap bitmap) {
        CommonShareDialogFragment dialog = CommonShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showcopy", false);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "CommonShareDialogFragment");
        dialog.setShareListener(type -> {
            ShareManager.getInstance().shareImageToPlatform(getActivity(), toShareChannel(type), bitmap, "", new UMShareListener() {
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
        });
    }

    /**
     * Converts the share sheet's type into the channel number passed to ShareManager: 1 gives 3, 3
     * gives 4, 7 gives 2, and any other value, including 2, gives 1.
     */
    private int toShareChannel(int channel) {
        int newChannel = 1;
        switch (channel) {
            case 1:
                newChannel = 3;
                break;
            case 3:
                newChannel = 4;
                break;
            case 7:
                newChannel = 2;
                break;
            default:
                break;
        }
        return newChannel;
    }

    /**
     * Pager adapter over a fixed list of card fragments that gives no page titles.
     */
    public class NoTitleViewPagerAdapter extends FragmentStatePagerAdapter {


        private List<Fragment> fragments;

        public NoTitleViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Because super is not called, pages that scroll out of range are not removed from the
         * fragment manager and their state is not saved.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all
            // pages.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
