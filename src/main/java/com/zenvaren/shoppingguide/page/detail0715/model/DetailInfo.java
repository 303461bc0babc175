/*
 * Mutable bean for one detail item: header and footer text, an int type, display texts, image and
 * video URLs, timing values, a score, a level and a list of special-text beans. Each getter
 * returns its field and each setter overwrites it. Nothing is validated or derived, so an unset
 * reference field reads as null and an unset number reads as zero. Lists are stored by reference,
 * so a caller that later changes a list it passed in also changes what this object returns.
 */
package com.zenvaren.shoppingguide.page.detail0715.model;

import com.zenvaren.shoppingguide.page.detail.bean.DetailSpecialTextBean;

import java.util.List;

public class DetailInfo {

    /**
     * Header and footer are kept apart from the item fields below and have their own accessors at
     * the top of the class.
     */
    private String header;
    private String footer;

    /**
     * A raw int with no range check. An instance whose setType is never called keeps the default
     * 0, so any code that branches on the type sees 0 in that case.
     */
    private int type;
    private String iconUrl;
    private String titleText;
    private String brandName;
    private String imageUrl;
    private String priceText;
    private String couponText;
    private String shopLogo;
    private String sellerName;
    private String detailUrl;
    private String tagText;
    private String description;
    /**
     * Independent of the single imageUrl field: setting one never updates the other, so a reader
     * must choose which of the two to use.
     */
    private List<String> imageUrls;
    private String videoUrl;
    private String remark;
    private String notice;
    /**
     * Like type, a raw int that defaults to 0; no set of allowed values is enforced here.
     */
    private int status;
    /**
     * startTime and endTime are plain longs that default to 0. This class keeps no relation
     * between them and applies no unit conversion on set or get.
     */
    private long startTime;
    private long endTime;
    /**
     * Elements come from the detail bean package. The list is kept exactly as given, including
     * null.
     */
    private List<DetailSpecialTextBean> specialTexts;
    private String extraText;
    /**
     * A double that defaults to 0.0; no scaling or rounding is applied when it is set or read.
     */
    private double score;
    private String linkUrl;
    /**
     * An int that defaults to 0, like type and status; nothing here limits its range.
     */
    private int level;
    private String pageTag;


    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }


    public List<DetailSpecialTextBean> getSpecialTexts() {
        return specialTexts;
    }

    public void setSpecialTexts(List<DetailSpecialTextBean> specialTexts) {
        this.specialTexts = specialTexts;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }
}
