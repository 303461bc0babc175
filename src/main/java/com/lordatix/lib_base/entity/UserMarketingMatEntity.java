package com.lordatix.lib_base.entity;

public class UserMarketingMatEntity {

    private String strategyName;
    private String strategyContentPic;
    private String baiduCloudDiskExtractCode;
    private String baiduCloudDiskUrl;
    private String strategyBanner;
    private String contentPic;
    private String contentPic2;

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public String getStrategyContentPic() {
        return strategyContentPic;
    }

    public void setStrategyContentPic(String strategyContentPic) {
        this.strategyContentPic = strategyContentPic;
    }

    public String getBaiduCloudDiskExtractCode() {
        return baiduCloudDiskExtractCode;
    }

    public void setBaiduCloudDiskExtractCode(String baiduCloudDiskExtractCode) {
        this.baiduCloudDiskExtractCode = baiduCloudDiskExtractCode;
    }

    public String getBaiduCloudDiskUrl() {
        return baiduCloudDiskUrl;
    }

    public void setBaiduCloudDiskUrl(String baiduCloudDiskUrl) {
        this.baiduCloudDiskUrl = baiduCloudDiskUrl;
    }

    public String getStrategyBanner() {
        return strategyBanner;
    }

    public void setStrategyBanner(String strategyBanner) {
        this.strategyBanner = strategyBanner;
    }

    public String getContentPic() {
        return contentPic;
    }

    public void setContentPic(String contentPic) {
        this.contentPic = contentPic;
    }

    public String getContentPic2() {
        return contentPic2;
    }

    public void setContentPic2(String contentPic2) {
        this.contentPic2 = contentPic2;
    }

    public UserMarketingMatEntity() {
    }

    public UserMarketingMatEntity(String strategyName, String strategyBanner, String strategyContentPic, String contentPic, String contentPic2, String baiduCloudDiskUrl, String baiduCloudDiskExtractCode) {
        this.strategyName = strategyName;
        this.strategyBanner = strategyBanner;
        this.strategyContentPic = strategyContentPic;
        this.contentPic = contentPic;
        this.contentPic2 = contentPic2;
        this.baiduCloudDiskUrl = baiduCloudDiskUrl;
        this.baiduCloudDiskExtractCode = baiduCloudDiskExtractCode;
    }
}
