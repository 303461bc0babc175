// Stand-in for Alibaba Baichuan's OpenType (com.alibaba.baichuan): open a Taobao page in the app or as H5.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native, H5
}
