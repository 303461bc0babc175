/*
 * Shows a popup once per cached invitation state held in ContentCache. showInvitationAward finds
 * the top activity and hands it to showInvitationDialog, which picks one of two popups. A tip
 * fragment appears when the regret flag is 1. Otherwise a points dialog appears when the invite
 * flag is 1 and the integral converts to more than zero. Either path overwrites the cached
 * invitation through ContentCache.updateInvitation as the popup is shown.
 */
package com.zenvaren.shoppingguide.widget.dialog.global.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.dao.cache.ContentCache;
import com.zenvaren.shoppingguide.model.helper.InvitationBean;
import com.zenvaren.shoppingguide.util.common.StringUtils;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.dialog.CommonTipDialogFragment;

public class InvitationDialogs {

    /**
     * Needs no activity from the caller. Any exception from the lookup or the cast, such as a top
     * activity that is not an AppCompatActivity, is caught and leaves activity null, so nothing is
     * shown.
     */
    public static void showInvitationAward(){
        AppCompatActivity activity = null;
        try {
            activity = (AppCompatActivity) GuideApplication.getTopActivity();
        }catch (Exception e){
            e.printStackTrace();
        }

        if(activity != null){
            showInvitationDialog(activity,activity.getSupportFragmentManager());
        }
    }

    /**
     * Does nothing when no invitation is cached. The regret flag is tested first, so when both
     * flags are 1 only the tip fragment appears. An integral that converts to 0 shows nothing and
     * leaves the cache as it was.
     */
    public static void showInvitationDialog(final Activity activity, final FragmentManager fragmentManager){
        final InvitationBean invitationBean = ContentCache.getInvitation();
        if(invitationBean != null){
            if(invitationBean.getShow_regret_window() == 1){
                showRegretDialog(fragmentManager);
            }else if(invitationBean.getInviteShow() == 1){
                if(PriceUtils.toDouble(invitationBean.getIntegral()) > 0 ) {
                    NormalDialog.Builder builder = new NormalDialog.Builder(activity);
                    builder.setCancelableOnTouchOutside(true);
                    builder.setIcon(R.drawable.icon_norm_dialog_register_award);

                    String jifen = PriceUtils.format(invitationBean.getIntegral());
                    String message = "终于等到你！\n" + " 首次见面，送您" + jifen + "积分";
                    // Finds the formatted points text inside the message so that only that figure
                    // is coloured. A first index of -1 means the text was not found, and then the
                    // builder gets no spanned message.
                    int[] range = StringUtils.findIndexRange(message, jifen);
                    if(range[0] != -1){
                        SpannableString highlightStr = new SpannableString(message);
                        highlightStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8100")),
                                range[0],range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpannedMessage1(highlightStr);
                    }

                    PriceUtils.format(invitationBean.getRatio());

                    builder.setNegativeText("我知道了");

                    builder.setNegativeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setCloseTopListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    NormalDialog mDialog = builder.create();
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    // Resets the cache before show, so the reset holds even if the dialog is
                    // closed without any button being pressed.
                    ContentCache.updateInvitation(0,"","",0);

                    mDialog.show();
                }
            }
        }
    }

    /**
     * The cache is reset right after show rather than on confirm. The confirm button only
     * dismisses.
     */
    public static void showRegretDialog(FragmentManager fragmentManager){
        CommonTipDialogFragment fragment = CommonTipDialogFragment.newInstance("温馨提示","注册成功！系统检测到您曾通过好友的邀请，下载注册过该APP，所以本次下载注册无法享受积分奖励哦~",false);

        fragment.show(fragmentManager,"CommonTipDialogFragment");
        ContentCache.updateInvitation(0,"","",0);
        fragment.setOnConfirmClickListener(v ->
            fragment.dismiss()
        );
        fragment.setOnDismissListener(dialog -> {
        });
    }

}
