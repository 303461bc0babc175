package com.zenvaren.shoppingguide.widget.popshare.helper;

import android.app.Activity;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.share.ShareManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.widget.popshare.bean.PopShareBean;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;

/**
 * 分享弹窗条目的点击处理
 */
public class DialogHelper {

    public static void handleShareItem(Activity activity, PopShareBean bean) {
        if (activity == null || bean == null) {
            return;
        }
        SHARE_MEDIA media;
        switch (bean.getItemType()) {
            case 1:
                media = SHARE_MEDIA.QQ;
                break;
            case 2:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                media = SHARE_MEDIA.SINA;
                break;
            case 7:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 4:
            case 6:
                ClipboardHelper.copyToClipboard(bean.getShareContent() != null ? bean.getShareContent() : bean.getClickUrl());
                ToastUtil.showShort("复制成功");
                return;
            default:
                return;
        }
        ShareManager.getInstance().shareWebPageWithResId(activity, media, bean.getClickUrl(), bean.getShareTitle(),
                bean.getShareContent(), R.mipmap.icon, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        ToastUtil.showShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        ToastUtil.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                    }
                });
    }
}
