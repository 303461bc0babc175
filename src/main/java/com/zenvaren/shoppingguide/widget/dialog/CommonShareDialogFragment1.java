/*
 * Shows the same bottom share sheet as CommonShareDialogFragment, but the grid is built only from
 * the UmShareConfigManager flags, and a copy-link entry of type 4 is always appended last, so at
 * least one entry is present. A tapped entry's item type goes to ShareListener.onChoosePlatform.
 * onCreate, onViewCreated and onStart set the no-title style, cancel on outside touch, and
 * full-width bottom placement with a 0.7 dim, while onDismiss forwards to an optional dismiss
 * listener.
 */
package com.zenvaren.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UmShareConfigManager;
import com.zenvaren.shoppingguide.widget.popshare.SharePopAdapter;
import com.zenvaren.shoppingguide.widget.popshare.bean.PopShareBean;

import java.util.ArrayList;
import java.util.List;

public class CommonShareDialogFragment1 extends DialogFragment {

    private LinearLayout titleLayout;
    private TextView titleText;
    private GridView gridView;
    private LinearLayout cancelButton;

    /**
     * Optional callback invoked after super.onDismiss; it is skipped while null.
     */
    private DialogInterface.OnDismissListener dismissListener;

    private void initViews() {
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public CommonShareDialogFragment1() {
        // Required empty public constructor
    }

    public static CommonShareDialogFragment1 newInstance() {
        return new CommonShareDialogFragment1();
    }

    public static CommonShareDialogFragment1 newInstanceWithCopy(boolean showCopyText) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("showcopy", showCopyText);
        CommonShareDialogFragment1 fragment = new CommonShareDialogFragment1();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Looked up at tap time, so it may be assigned after the view is created.
     */
    ShareListener shareListener;

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_common_pop_share, container);


        titleLayout = (LinearLayout) view.findViewById(R.id.linear_pop_share_title_base);
        titleText = (TextView) view.findViewById(R.id.tv_pop_share_title);
        gridView = (GridView) view.findViewById(R.id.grid_pop_share);
        cancelButton = (LinearLayout) view.findViewById(R.id.linear_pop_share_cancel);


        // Dismissing here also ends in onDismiss, so the dismiss listener hears about a cancel.
        cancelButton.setOnClickListener(view12 -> {
            dismiss();
        });


        // Order of addition sets the grid order; the initial bean is overwritten before use.
        List<PopShareBean> beans = new ArrayList<>();
        PopShareBean bean = new PopShareBean();

        UmShareConfigManager umShareConfigManager = UmShareConfigManager.getInstance();
        // Item types 2 and 7 appear or are left out together under one flag.
        if (umShareConfigManager.isWxShown()) {
            bean = new PopShareBean();
            bean.setItemName("微信好友");
            bean.setItemType(2);
            bean.setItemIcon(R.drawable.share_weixin);
            beans.add(bean);

            bean = new PopShareBean();
            bean.setItemName("朋友圈");
            bean.setItemType(7);
            bean.setItemIcon(R.drawable.share_circle);
            beans.add(bean);
        }
        if (umShareConfigManager.isQqShown()) {
            bean = new PopShareBean();
            bean.setItemName("QQ");
            bean.setIsVisible(1);
            bean.setItemType(1);
            bean.setItemIcon(R.drawable.share_qq);
            beans.add(bean);
        }

        if (umShareConfigManager.isWeiboShown()) {
            bean = new PopShareBean();
            bean.setItemName("微博");
            bean.setItemType(3);
            bean.setItemIcon(R.drawable.share_weibo);
            beans.add(bean);
        }

        // Added with no condition, unlike the entries above, so the copy-link entry is always the
        // last cell.
        bean = new PopShareBean();
        bean.setItemName("复制链接");
        bean.setItemType(4);
        bean.setItemIcon(R.drawable.share_copy_link);
        beans.add(bean);

        // One column per bean, e.g. only the QQ flag on gives two beans and two columns.
        gridView.setNumColumns(beans.size());
        SharePopAdapter adapter = new SharePopAdapter(getActivity(), beans);
        gridView.setAdapter(adapter);
        // Reports the type of the bean at the tapped position; the sheet stays open after a
        // choice.
        gridView.setOnItemClickListener((adapterView, view1, i, l) -> {
            if (shareListener != null)
                shareListener.onChoosePlatform(adapter.getBean(i).getItemType());
        });

        return view;
    }

    public interface ShareListener {
        void onChoosePlatform(int type);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A touch outside the sheet cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so that the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dim and the gravity below are written into params and applied together by
        // setAttributes.
        params.dimAmount = 0.7f;
        // Full width and content height at the bottom of the screen, applied once the dialog
        // window is ready in onStart.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
