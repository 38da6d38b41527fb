/*
 * Holds the banner reply three levels deep: data, then banners, then one name and ossPath per
 * picture, so a reader walks getData().getBanners() and reads each entry. Nothing here sets a
 * default, so every level stays null until it is set.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET banner: the home carousel's pictures.
 */
public class BaseBanner {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        /**
         * One carousel picture: its name and the stored path of its image.
         */
        public static class BannersBean {

            private String name;
            private String ossPath;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOssPath() {
                return ossPath;
            }

            public void setOssPath(String ossPath) {
                this.ossPath = ossPath;
            }
        }
    }
}
