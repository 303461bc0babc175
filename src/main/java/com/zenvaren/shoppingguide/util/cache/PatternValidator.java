package com.zenvaren.shoppingguide.util.cache;

import android.text.TextUtils;

import com.zenvaren.shoppingguide.dao.cache.ContentCache;
import com.lordatix.lib_base.log.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternValidator {

    /**
     * 判断是否是手机号
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        Pattern pattern = Pattern.compile("^1[0-9]{10}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    /**
     * 判断目标字符串长度是否为11位
     */
    public static boolean hasElevenDigits(String targetString) {
        return targetString.length() == 11;
    }


    /**
     * 验证邮箱
     */
    public static boolean isEmail(String email) {
        Pattern pattern =
                Pattern.compile("^(?:[-_]?[a-zA-Z0-9]+(?:[-_][a-zA-Z0-9]+)*)?@[-_]?[a-zA-Z0-9]+(?:[-_][a-zA-Z0-9]+)*[\\.][A-Za-z]{2,3}([\\.][A-Za-z]{2})?$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * 是否是纯数字的ID
     */
    public static boolean isNumericId(String numericId) {
        Pattern pattern = Pattern.compile("[1-9][0-9]{4,14}");
        Matcher matcher = pattern.matcher(numericId);
        return matcher.matches();
    }

    /**
     * 密码为8-16个字符，不能全为数字，不能全为字母，不能全为中文，不能全为其他符号，不能有空格
     *
     * @return boolean
     */
    public static boolean isValidPassword(String password) {
        Pattern pattern =
                Pattern.compile("(?!.*\\s)(?!^[\\u4e00-\\u9fa5]+$)(?!^[0-9]+$)(?!^[A-z]+$)(?!^[^A-z0-9]+$)^.{8,16}$");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * 判断字符串是否只由数字、字母、特殊符号中的一种组成
     *
     * @return boolean
     */
    public static boolean isUniformCharType(String targetString) {
        Pattern pattern = Pattern.compile("^(?:\\d+|[a-zA-Z]+|[!@#$%^&*]+)$");
        Matcher matcher = pattern.matcher(targetString);
        return matcher.matches();
    }

    /**
     * 查找字符串中的非法字符
     *
     * @return Matcher
     */
    public static Matcher findIllegalChars(String targetString) {
        Pattern pattern = Pattern.compile("[^0-9a-zA-Z~!@#$%^&*！￥…_-]");
        return pattern.matcher(targetString);
    }

    /**
     * 判断字符串是否为非数字和字母
     *
     * @return boolean
     */
    public static boolean isNonAlphanumeric(String targetString) {
        Pattern pattern = Pattern.compile("[^0-9a-zA-Z]");
        Matcher matcher = pattern.matcher(targetString);
        return matcher.matches();
    }


    /**
     * 密码为8-16个字符，数字、字母、特殊符号 两项至三项组合
     *
     * @return boolean
     */
    public static boolean isStrongPassword(String password) {
        Pattern pattern =
                Pattern.compile("^((((?=.*[a-zA-Z])(?=.*[~!@#$%^&*_~！@#￥%……&*]))|((?=.*[0-9])(?=.*[~!@#$%^&*_~！@#￥%……&*]))|((?=.*[0-9])(?=.*[a-zA-Z])))([0-9a-zA-Z~!@#$%^&*_~！@#￥%……&*]{8,16}))$");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * 匹配粘贴板字符串是否符合邀请码格式
     *
     * @return boolean
     */
    public static boolean checkInviteCode(String clipboardStrNow) {
        Logger.debug("PatternUtil--isAcmeInviteCode-codeLookLike--clipboardStrNow->" + clipboardStrNow);
        if (!TextUtils.isEmpty(clipboardStrNow) && clipboardStrNow.startsWith("￥￥")
                && clipboardStrNow.endsWith("￥￥")) {
            if (clipboardStrNow.length() > 4) {
                String inviteCode = clipboardStrNow.substring(2, clipboardStrNow.length() - 2);
                Logger.debug("PatternUtil--isAcmeInviteCode-inviteCode--clipboardStrNow->" + inviteCode);
                ContentCache.save(inviteCode);
            }
            return true;
        }
        return false;
    }

}
