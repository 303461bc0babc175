package com.zenvaren.shoppingguide.page.index.home.util;

import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图片加载器：由使用方决定每一页如何填充
 */
public abstract class BannerImageLoader extends ImageLoader {
}
