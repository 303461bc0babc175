/*
 * Builds the request for an activity privilege. The ids, title, fixed flag values, site id and a
 * timestamp in Unix seconds go into a map, and the app's common parameters are merged in. The map
 * is serialized to JSON, then to URL-safe Base64, and that single string is passed to
 * PrivilegeRepository. The returned Observable runs the request on the IO scheduler and delivers
 * on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.mt.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zenvaren.shoppingguide.page.mt.contract.MtActivityContract;
import com.zenvaren.shoppingguide.util.PrivilegeRepository;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_base.text.Base64Util;
import com.lordatix.lib_base.utinity.DateUtil;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MtActivityModel implements MtActivityContract.Model {

    @Override
    public Observable<BaseResult<TbActivityPrivilege>> fetchPrivilege(Context context, String pid, String relationId, String activityId, String title) {
        Map<String, String> privilegeParam = new HashMap<>();
        privilegeParam.put("pid", pid);
        privilegeParam.put("need_tpwd", "1");
        privilegeParam.put("need_short_link", "1");
        privilegeParam.put("need_item_link", "0");
        privilegeParam.put("relationId", relationId);
        privilegeParam.put("tkl_tpl_app", "1");
        privilegeParam.put("activityId", activityId);
        privilegeParam.put("d_title", title);
        privilegeParam.put("site_id", ChannelUtil.getSiteId(context));
        // getTime() gives milliseconds, and integer division by 1000 truncates to whole seconds,
        // e.g. 12,345 ms becomes 12.
        long timeNow = DateUtil.getCurrentDate().getTime() / 1000;
        privilegeParam.put("time", "" + timeNow);
        // The map returned by addCommonParams replaces the local one, so the common parameters are
        // inside the JSON that gets encoded next.
        privilegeParam = RequestParams.addCommonParams(privilegeParam, context);
        String params = Base64Util.encodeUrlSafe(JSON.toJSONString(privilegeParam));
        return PrivilegeRepository.INSTANCE.requestPrivilege(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
