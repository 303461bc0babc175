package com.zenvaren.shoppingguide.util.track.click.event;

import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;

/**
 * 点击打点：trackClick、mergeJumpBean、joinWithSeparator 同 TrackingUtil
 */
public class GAHelper extends TrackingUtil {
}
