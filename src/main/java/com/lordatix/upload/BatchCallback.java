/*
 * Callback for operations on several items, where each event carries a list of result strings.
 * Implementing onCancel is optional.
 */
package com.lordatix.upload;

import java.util.List;

/**
 * 批量操作使用的回调
 */

public interface BatchCallback {
    void onSuccess(List<String> results);
    void onFailure(List<String> results);
    /** 开始处理（结果尚无时为 null） */
    void onStart(List<String> results);

    /** 部分完成（其余仍在进行），默认不处理 */
    default void onCancel(List<String> results) {
    }
}
