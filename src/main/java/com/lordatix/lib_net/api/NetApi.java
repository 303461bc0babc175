package com.lordatix.lib_net.api;

/**
 * 应用接口，见 {@link ApiService}
 */
public interface NetApi extends ApiService {
}
