package com.lordatix.share;

/**
 * 社会化分享，见 {@link ShareManager}
 */
public class SocialShareHelper extends ShareManager {
}
