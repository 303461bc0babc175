// Stand-in for Alibaba Baichuan's AlibcTaokeParams (com.alibaba.baichuan): the Taobao-affiliate ids of a trade.
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams {
    public String pid;
    public String adzoneid;
}
