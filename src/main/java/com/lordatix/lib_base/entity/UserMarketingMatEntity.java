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

    public String getStrategyContentPic() {
        return strategyContentPic;
    }

    public String getBaiduCloudDiskExtractCode() {
        return baiduCloudDiskExtractCode;
    }

    public String getBaiduCloudDiskUrl() {
        return baiduCloudDiskUrl;
    }

    public String getStrategyBanner() {
        return strategyBanner;
    }

    public String getContentPic() {
        return contentPic;
    }

    public String getContentPic2() {
        return contentPic2;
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
