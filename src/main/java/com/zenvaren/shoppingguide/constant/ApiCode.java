package com.zenvaren.shoppingguide.constant;

/**
 * 接口返回码
 */
public class ApiCode {

    /** 通用成功（status / code 为 0） */
    public static final int SUCCESS = 0;

    /** status 字段成功 */
    public static final int STATUS_SUCCESS = 0;

    /** code 字段成功 */
    public static final int CODE_SUCCESS = 0;

    /** 云发单接口成功 */
    public static final int CODE_SUCCESS_CLOUD = 0;

    /** 上传凭证接口成功 */
    public static final int SUCCESS_TOKEN = 0;

    /** 搜索、推荐类接口成功（code 为 1） */
    public static final int SUCCESS_CODE = 1;

    /** 详情页“大家都在买”接口成功（code 为 1） */
    public static final int SUCCESS_ALT = 1;

    /** 签到：今天已签到 */
    public static final int ALREADY_SIGNED = 2;
}
