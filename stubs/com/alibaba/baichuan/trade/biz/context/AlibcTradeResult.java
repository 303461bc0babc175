// Stand-in for Alibaba Baichuan's AlibcTradeResult (com.alibaba.baichuan): what a finished trade reports.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
    public int resultType;
    public String payResult;
}
