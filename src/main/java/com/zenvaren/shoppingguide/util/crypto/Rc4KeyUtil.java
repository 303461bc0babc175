/*
 * Derives the RC4 key as the MD5 hex of the site id, a key base read from app resources, and a
 * split sign, concatenated in that order. The result is a 32-character lowercase hex string.
 */
package com.zenvaren.shoppingguide.util.crypto;

import android.content.Context;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.util.common.CharAsciiUtils;
import com.lordatix.lib_base.channel.ChannelUtil;

public class Rc4KeyUtil {

    /**
     * Reassigned on every getRc4KeyBase call and read only inside that method.
     */
    private static int[] tabNameResIds;

    // Builds the key base from the character codes stored in the integer array resource
    public static String getRc4KeyBase() {
        String rc4KeyBase = "";
        tabNameResIds = GuideApplication.getContext().getResources().getIntArray(R.array.app_main_index_tab_name);
        // An empty array yields an empty base, leaving the MD5 input as just the site id plus the
        // split sign.
        for (int i = 0; i < tabNameResIds.length; i++) {
            rc4KeyBase += CharAsciiUtils.intToChar(tabNameResIds[i]);
        }
        return rc4KeyBase;
    }

    public static String getRc4Key(Context context) {
        String key = ChannelUtil.getSiteId(context);
        String splitSign = ChannelUtil.getSplitSign(context);
        String rc4KeyBase = getRc4KeyBase();
        // Changing any part or their order changes the key, so data encrypted under the earlier
        // key no longer decrypts.
        String rc4Key = Md5Util.md5Hex(key + rc4KeyBase + splitSign);
        return rc4Key;
    }
}
