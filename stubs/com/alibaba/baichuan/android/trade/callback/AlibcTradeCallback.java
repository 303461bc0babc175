// Stand-in for Alibaba Baichuan's AlibcTradeCallback (com.alibaba.baichuan): trade success or failure.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String msg);
}
