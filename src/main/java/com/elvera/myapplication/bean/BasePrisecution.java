/*
 * Holds the options reply under data as two lists. In allOptions, each group lists named options
 * and each option lists its contents. In features, each entry maps a candidate name to its list of
 * FeatureBean. A scorer reads both: the contents names are what a user can pick, and each
 * FeatureBean ties a weight to option strings through allOption. Every level stays null until set,
 * and the getters return the held collections, not copies.
 */
package com.elvera.myapplication.bean;

import java.util.List;
import java.util.Map;

/**
 * Reply of POST options: the body-part groups and the two questions' options, and for each of the
 * three a feature map from candidate name to weights. Gson fills a Map field with a map that keeps
 * the reply's key order, which the scoring follows.
 */
public class BasePrisecution {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Three levels deep: a group, then its options, then each option's contents, whose names
         * are the values a user can pick.
         */
        private List<AllOptionsBean> allOptions;
        private List<FeaturesBean> features;

        public List<AllOptionsBean> getAllOptions() {
            return allOptions;
        }

        public void setAllOptions(List<AllOptionsBean> allOptions) {
            this.allOptions = allOptions;
        }

        public List<FeaturesBean> getFeatures() {
            return features;
        }

        public void setFeatures(List<FeaturesBean> features) {
            this.features = features;
        }

        public static class AllOptionsBean {

            private List<OptionBean> option;

            public List<OptionBean> getOption() {
                return option;
            }

            public void setOption(List<OptionBean> option) {
                this.option = option;
            }

            public static class OptionBean {

                private String name;
                private List<ContentsBean> contents;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ContentsBean> getContents() {
                    return contents;
                }

                public void setContents(List<ContentsBean> contents) {
                    this.contents = contents;
                }

                public static class ContentsBean {

                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }

        public static class FeaturesBean {

            /**
             * Keyed by candidate name, and its iteration order is the order in which the scoring
             * visits candidates. Passing the setter a map that does not keep insertion order would
             * change that order.
             */
            private Map<String, List<FeatureBean>> feature;

            public Map<String, List<FeatureBean>> getFeature() {
                return feature;
            }

            public void setFeature(Map<String, List<FeatureBean>> feature) {
                this.feature = feature;
            }

            public static class FeatureBean {

                /**
                 * A float, so a weight such as 0.5 keeps its fraction; it stays 0 when the reply
                 * lacks it.
                 */
                private float weight;
                /**
                 * An array, not a list; it stays null when absent, so a reader must check it
                 * before looping.
                 */
                private String[] allOption;

                public float getWeight() {
                    return weight;
                }

                public void setWeight(float weight) {
                    this.weight = weight;
                }

                public String[] getAllOption() {
                    return allOption;
                }

                public void setAllOption(String[] allOption) {
                    this.allOption = allOption;
                }
            }
        }
    }
}
