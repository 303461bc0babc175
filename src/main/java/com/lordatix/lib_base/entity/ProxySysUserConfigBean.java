package com.lordatix.lib_base.entity;

public class ProxySysUserConfigBean {
}
