package com.lordatix.lib_base.config;

/**
 * 见 {@link AppConfig}
 */
public class BaseConfig extends AppConfig {
}
