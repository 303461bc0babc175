/*
 * Holds only string constants used as fixed tracking text: Chinese labels, lowercase type codes
 * and short camelCase key names. The class has no behaviour, so every value matters only as exact
 * text. Several entries share a value, and one label is itself another label plus a slash and a
 * category label.
 */
package com.zenvaren.shoppingguide.util.tracking.model;

public class TrackingConstants {

    /**
     * Same value as INDEX_VALUE at the end of the class; they are separate constants, so both must
     * be edited together to stay equal.
     */
    public static final String INDEX_TAB                            =       "Index";

    public static final String SPLASH_AD_PAGE                       =       "开屏广告页";

    public static final String BOTTOM_NAVIGATION                    =       "底部导航";

    public static final String HOME                                 =       "首页";

    public static final String HOME_TOP_CATEGORY                    =       "首页顶部分类";

    public static final String SUB_CATEGORY_SLOT                    =       "二级分类坑位";

    public static final String HOME_SIGN_IN                         =       "首页签到";

    public static final String HOME_SEARCH                          =       "首页搜索";

    public static final String HOME_MESSAGE                         =       "首页消息";

    /**
     * Equal to HOME_TOP_CATEGORY followed by the digit 1.
     */
    public static final String HOME_TOP_CATEGORY_1                  =       "首页顶部分类1";

    public static final String HOME_CAROUSEL_BANNER                 =       "首页轮播banner";

    public static final String BRAND_SALE_SHOWCASE                  =       "品牌特卖橱窗";

    public static final String HOME_COLUMN_SHOWCASE                 =       "首页栏目橱窗";

    public static final String FLASH_SALE_COLUMN                    =       "咚咚抢栏目";


    public static final String EVERYONE_CLAIMING_COLUMN             =       "大家都在领栏目";

    public static final String MAJOR_EVENT_SHOWCASE                 =       "重要活动橱窗";

    public static final String DAILY_EVENT_SHOWCASE                 =       "日常活动橱窗";


    public static final String DISCOVER_GOODS_LIST                  =       "发现好货列表";

    public static final String QUICK_ENTRY_AREA                     =       "金刚区";

    public static final String DEAL_HEADLINES_PAGE                  =       "优惠头条栏目页";

    public static final String HOME_RIGHT_FLOAT                     =       "首页右侧悬浮";

    /**
     * The three 9.9 labels share that prefix and differ only in what follows it, so a change to
     * the prefix has to be made in each.
     */
    public static final String FREE_SHIPPING_PAGE                   =       "9.9包邮栏目页";

    public static final String FREE_SHIPPING_TOP_SLOT               =       "9.9包邮顶部坑位";

    public static final String TOP_COLUMN                           =       "顶部栏目";

    public static final String LIST_COLUMN                          =       "列表栏目";

    public static final String FREE_SHIPPING_CATEGORY               =       "9.9包邮分类";


    public static final String SEARCH_PAGE                          =       "搜索页";

    public static final String SEARCH_WORD                          =       "搜索词";

    public static final String SMART_SEARCH_DIALOG                  =       "智能搜索弹窗";

    public static final String MORE_EXPAND_SEARCH                   =       "更多展开搜索";

    public static final String MOMENTS_GOODS                        =       "发圈好物";


    public static final String GOODS_CLICK                          =       "商品点击";

    public static final String SUPER_CATEGORY                       =       "超级分类";

    public static final String LEFT_NAVIGATION                      =       "左侧导航";

    public static final String SUPER_CATEGORY_SEARCH                =       "超级分类搜索";

    public static final String EXTRA_DISCOUNT_PAGE                  =       "折上折栏目页";

    public static final String EXTRA_DISCOUNT_CATEGORY              =       "折上折分类";

    public static final String HOT_RANKING_PAGE                     =       "疯抢榜栏目页";

    public static final String HOT_RANKING_CATEGORY                 =       "疯抢榜分类";

    public static final String BRAND_SALE_PAGE                      =       "品牌特卖栏目页";

    /**
     * Holds BRAND_SALE_PAGE, a slash, then a category label, which is the shape
     * TrackingUtil.joinWithSeparator gives with useUnderline false; a route built that way from
     * those two parts matches this text exactly.
     */
    public static final String BRAND_SALE_PAGE_CATEGORY             =       "品牌特卖栏目页/品牌特卖分类";

    /**
     * The two floor labels differ only in the trailing digit.
     */
    public static final String BRAND_SALE_FLOOR_1                   =       "品牌特卖楼层1";

    public static final String BRAND_SALE_FLOOR_2                   =       "品牌特卖楼层2";

    public static final String BRAND_DETAIL_PAGE                    =       "品牌详情页";

    /**
     * FLASH_SALE_PAGE, FLASH_SALE_COLUMN and FLASH_SALE share one stem and differ only in suffix,
     * so picking the wrong one still looks plausible while producing different text.
     */
    public static final String FLASH_SALE_PAGE                      =       "咚咚抢栏目页";

    public static final String FLASH_SALE                           =       "咚咚抢";

    public static final String DAILY_HALF_PRICE_PAGE                =       "每日半价栏目页";

    public static final String DAILY_HALF_PRICE                     =       "每日半价";

    public static final String MESSAGE_LIST_PAGE                    =       "消息列表页";


    public static final String EMPTY                                =       "";


    /**
     * Lowercase codes, unlike the Chinese labels above; GOODS_SHARE_TYPE extends the "goods" code,
     * and the four material codes share the "material" prefix.
     */
    public static final String CLICK_EVENT                          =       "click";

    public static final String NORMAL_TYPE                          =       "normal";
    public static final String GOODS_TYPE                           =       "goods";
    public static final String COUPON_TYPE                          =       "coupon";

    public static final String GOODS_SHARE_TYPE                     =       "goodsShare";
    public static final String CUSTOM_ALBUM_TYPE                    =       "custom_album";

    public static final String MATERIAL_TYPE                        =       "material";
    public static final String MATERIAL_SHARE_TYPE                  =       "materialShare";
    public static final String MATERIAL_COPY_TYPE                   =       "materialCopy";
    public static final String MATERIAL_GOODS_INFO_TYPE             =       "materialGoodsInfo";


    /**
     * GET_COUPON_BUY and GET_COUPON_BUY_NAME hold the same text, as do SHARE_MAKE_POSTER and its
     * _NAME twin. The SHARE_ labels join two parts with an underscore, the shape joinWithSeparator
     * gives with useUnderline true.
     */
    public static final String GET_COUPON_BUY                       =       "领券购买";
    public static final String GET_COUPON_BUY_NAME                  =       "领券购买";
    public static final String SHARE_EARN                           =       "分享赚";
    public static final String SHARE_COPY_TEXT                      =       "分享_复制文案";
    public static final String SHARE_IMAGE_1                        =       "分享_分享图片1";
    public static final String SHARE_MAKE_POSTER                    =       "分享_制作拼图海报";
    public static final String SHARE_MAKE_POSTER_NAME               =       "分享_制作拼图海报";


    /**
     * GID_KEY has the same text as the "gid" property key that TrackingHelper writes in
     * trackShowDetail and trackVoucher.
     */
    public static final String GID_KEY                              =       "gid";
    public static final String ORIGINAL_KEY                         =       "original";
    public static final String MSG_TITLE_KEY                        =       "msgTitle";
    public static final String MSG_ID_KEY                           =       "msgId";


    public static final String AID_KEY                              =       "aid";


    /**
     * Generic labels, kept apart from the specific page labels above.
     */
    public static final String UNKNOWN_PAGE                         =       "未知页面";
    public static final String GOODS_LIST                           =       "商品列表";
    public static final String TOPIC                                =       "专题";


    /**
     * Duplicate of INDEX_TAB; keep the two in step.
     */
    public static final String INDEX_VALUE                          =       "Index";
}
