/*
 * Holds advertisement entries grouped into six list slots; each list is made of inner AdverModel
 * objects whose title, picture, link, app type, ad type and level are all strings. A public static
 * field can keep one shared instance, and the getters and setters read and replace whole lists.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

/**
 * 描述:广告model
 */


public class AdvertListModel {
    /**
     * Public, static and mutable, so any code can assign or clear this shared instance; it starts
     * null, so readers must check for null before use.
     */
    public static AdvertListModel advertListModel = null;
    /**
     * Each list starts null, and its setter stores the given list itself, so later changes to the
     * caller's list show up through the getter.
     */
    private List<AdverModel> AD_POSITION;

    private List<AdverModel> AD_FINAL;

    private List<AdverModel> AD_WALLET;

    private List<AdverModel> AD_FAHUOYUNDAN;

    private List<AdverModel> AD_MYINFO;

    private List<AdverModel> AD_GOODSLIST;

    /**
     * Non-static inner class, so each AdverModel needs an enclosing AdvertListModel instance,
     * which Java creates as outer.new AdverModel().
     */
    public class AdverModel{
        private String title;
        private String adPic;
        private String adUrl;
        private String appType;
        private String adType;
        /**
         * adLevel is text, so sorting by it compares strings unless it is parsed first; for
         * example, "10" sorts before "9".
         */
        private String adLevel;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdPic() {
            return adPic;
        }

        public void setAdPic(String adPic) {
            this.adPic = adPic;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(String adUrl) {
            this.adUrl = adUrl;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getAdLevel() {
            return adLevel;
        }

        public void setAdLevel(String adLevel) {
            this.adLevel = adLevel;
        }
    }

    public List<AdverModel> getAD_POSITION() {
        return AD_POSITION;
    }

    public void setAD_POSITION(List<AdverModel> AD_POSITION) {
        this.AD_POSITION = AD_POSITION;
    }

    public List<AdverModel> getAD_FINAL() {
        return AD_FINAL;
    }

    public void setAD_FINAL(List<AdverModel> AD_FINAL) {
        this.AD_FINAL = AD_FINAL;
    }

    public List<AdverModel> getAD_WALLET() {
        return AD_WALLET;
    }

    public void setAD_WALLET(List<AdverModel> AD_WALLET) {
        this.AD_WALLET = AD_WALLET;
    }

    public List<AdverModel> getAD_FAHUOYUNDAN() {
        return AD_FAHUOYUNDAN;
    }

    public void setAD_FAHUOYUNDAN(List<AdverModel> AD_FAHUOYUNDAN) {
        this.AD_FAHUOYUNDAN = AD_FAHUOYUNDAN;
    }

    public List<AdverModel> getAD_MYINFO() {
        return AD_MYINFO;
    }

    public void setAD_MYINFO(List<AdverModel> AD_MYINFO) {
        this.AD_MYINFO = AD_MYINFO;
    }

    public List<AdverModel> getAD_GOODSLIST() {
        return AD_GOODSLIST;
    }

    public void setAD_GOODSLIST(List<AdverModel> AD_GOODSLIST) {
        this.AD_GOODSLIST = AD_GOODSLIST;
    }
}
