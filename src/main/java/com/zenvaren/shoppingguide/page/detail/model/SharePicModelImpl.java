package com.zenvaren.shoppingguide.page.detail.model;

import android.content.Context;

import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.detail.contract.SharePicContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传分享图信息，返回分享链接
 */
public class SharePicModelImpl implements SharePicContract.SharePicModel {

    @Override
    public Observable<BaseResult<SaveSharePicResponse>> saveSharePic(Context context, String itemId, String picUrl,
                                                                     String recomdText, String titleText, String priceText) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/save-goods-share-img");
        params.put("goodsid", itemId);
        params.put("imgs", picUrl);
        params.put("recommend", recomdText);
        params.put("title", titleText);
        params.put("price", priceText);
        return ApiClient.getApi("http://api.shopguide.example/")
                .saveGoodsShareImg(RequestParams.createFormBody(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
