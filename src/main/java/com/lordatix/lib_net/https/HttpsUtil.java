package com.lordatix.lib_net.https;

/**
 * HTTPS 配置，见 {@link SslConfig}
 */
public class HttpsUtil extends SslConfig {
}
