// Stand-in for AgentWeb's PermissionInterceptor (com.just.agentweb): may veto a permission request of a page action.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
