package com.lordatix.upload;

import java.util.List;

/**
 * 批量操作使用的回调
 */

public interface BatchCallback {
    void onSuccess(List<String> results);
    void onFailure(List<String> results);
    void onCancel(List<String> results);
}
