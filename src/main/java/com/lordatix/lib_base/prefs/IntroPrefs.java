package com.lordatix.lib_base.prefs;

import android.content.Context;

import com.lordatix.lib_base.entity.NewIntroControlBean;

/**
 * 新手引导展示控制
 */
public class IntroPrefs {

    private static final String KEY = "new_intro_control";

    public static NewIntroControlBean getNewIntroControl(Context context) {
        NewIntroControlBean bean = JsonPrefs.get(context, KEY, NewIntroControlBean.class);
        return bean != null ? bean : new NewIntroControlBean();
    }

    public static void saveNewIntroControl(Context context, NewIntroControlBean bean) {
        JsonPrefs.save(context, KEY, bean);
    }
}
