package com.lordatix.lib_base.json;

/**
 * 见 {@link GsonProvider}
 */
public class GsonUtil extends GsonProvider {
}
