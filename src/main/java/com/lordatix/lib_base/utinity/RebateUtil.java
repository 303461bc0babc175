package com.lordatix.lib_base.utinity;

/**
 * 返利计算，见 {@link RebateCalculator}
 */
public class RebateUtil extends RebateCalculator {
}
