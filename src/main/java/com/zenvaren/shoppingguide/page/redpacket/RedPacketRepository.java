/*
 * Supplies the four network calls of the red packet screen: the page content, a tb privilege link,
 * a jd share link and a pdd red packet link. Each builds its parameters through
 * RequestParams.buildParams with the context and returns an Observable that runs on the io
 * scheduler and delivers on the Android main thread. The tb call alone sends its parameters as one
 * Base64-encoded JSON string through PrivilegeRepository rather than DtkApiRepository.
 */
package com.zenvaren.shoppingguide.page.redpacket;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zenvaren.shoppingguide.util.DtkApiRepository;
import com.zenvaren.shoppingguide.util.PrivilegeRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddRedBean;
import com.lordatix.lib_base.entity.SuperRedPackResponse;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_base.text.Base64Util;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RedPacketRepository implements RedPacketContract.RedPacketModel {
    @Override
    public Observable<BaseResult<SuperRedPackResponse>> fetchSuperRedPack(Context context) {
        // An empty map means the request carries only what buildParams adds from the context.
        return DtkApiRepository.INSTANCE.getSuperRedPack(
                RequestParams.buildParams(new HashMap<String, String>(), context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<TbActivityPrivilege>> fetchTbPrivilege(Context context, HashMap<String, String> nMap) {
        // nMap is the map filled by the screen; the built map rMap is what gets serialized below.
        Map<String, String> rMap = RequestParams.buildParams(nMap, context);
        Log.e("-getPrivilege--", JSON.toJSONString(rMap));

        // rMap is serialized to JSON with fastjson, then Base64-encoded into the single string
        // argument.
        return PrivilegeRepository.INSTANCE.getPrivilege(Base64Util.encode(JSON.toJSONString(rMap)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<JdShareBean>> fetchJdShare(Context context, String url) {
        Map<String, String> nMap = new HashMap<>();
        // The link goes under the key activeLink here, while the pdd call below uses the key url.
        nMap.put("activeLink", url);
        return DtkApiRepository.INSTANCE.getJdShareLink(RequestParams.buildParams(nMap, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<PddRedBean>> fetchPddRedPack(Context context, String url) {
        Map<String, String> nMap = new HashMap<>();
        nMap.put("url", url);
        return DtkApiRepository.INSTANCE.getPddRedPack(RequestParams.buildParams(nMap, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
