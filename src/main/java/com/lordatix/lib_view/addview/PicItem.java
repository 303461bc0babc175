package com.lordatix.lib_view.addview;

/**
 * 添加图片控件中的一张图片
 */
public class PicItem extends ImageItem {
}
