package com.zenvaren.shoppingguide.page.index.shogakuin.repository;

import com.zenvaren.shoppingguide.page.index.shogakuin.contract.PlaceholderContract;

/**
 * Describe：页面内容占位页 Repository 实现
 */
public class PlaceholderRepositoryImpl implements PlaceholderContract.PlaceholderRepository {
}
