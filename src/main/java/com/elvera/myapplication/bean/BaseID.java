/*
 * Holds a response made of an integer code, a message, an integer state and a nested DataBean
 * payload, each exposed through plain getters and setters that do no checks. DataBean carries a
 * picture string, a record id, a string-to-double map in top, a list of names, a list of integer
 * lists in position, and a list of string-to-double maps in tops. Two further nested classes,
 * TopBean and TopsBean, each hold twelve named double values with accessors and a toString. Every
 * field starts at its Java default (0, 0.0 or null) until a setter assigns it.
 */
package com.elvera.myapplication.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseID {

    /**
     * Numeric status that defaults to 0 when never set, so 0 cannot be told apart from an unset
     * code.
     */
    private int code;
    /**
     * Null until setData runs, so callers of getData must handle null before reading the payload.
     */
    private DataBean data;
    private String message;
    /**
     * A second integer kept apart from code; nothing in this class relates the two or checks their
     * values.
     */
    private int state;

    public int getCode() {
        return code;
    }

    /**
     * Stores any int as given, with no range check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the held DataBean reference itself, so setter calls on the result change this
     * BaseID's payload.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Static nested, so a DataBean can be created and filled without any BaseID instance.
     */
    public static class DataBean {

        private String categoryPicture;
        /**
         * Primitive int, so it reads 0 rather than null when no value was set.
         */
        private int recordId;
        /**
         * String keys map to Double values; HashMap keeps no order, so toString may list entries
         * in any order, and a get on a missing key returns null.
         */
        private HashMap<String,Double> top;
        private List<String> boxName;
        /**
         * Each inner list is a row of integers; the class fixes neither the number of rows, nor
         * their length, nor any link to the size of boxName.
         */
        private List<List<Integer>> position;

        /**
         * Same element shape as top, but held as a list of such maps; it is set and read
         * separately from top, so either can be null while the other is filled.
         */
        private ArrayList<HashMap<String, Double>> tops ;

        public String getCategoryPicture() {
            return categoryPicture;
        }

        public void setCategoryPicture(String categoryPicture) {
            this.categoryPicture = categoryPicture;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        /**
         * Hands back the live map, not a copy, so edits made through it change this bean.
         */
        public HashMap<String,Double> getTop() {
            return top;
        }

        public void setTop(HashMap<String,Double> top) {
            this.top = top;
        }

        public List<String> getBoxName() {
            return boxName;
        }

        public void setBoxName(List<String> boxName) {
            this.boxName = boxName;
        }

        public List<List<Integer>> getPosition() {
            return position;
        }

        public void setPosition(List<List<Integer>> position) {
            this.position = position;
        }

        /**
         * Typed as ArrayList rather than List, so setTops accepts only an ArrayList or a subclass.
         */
        public ArrayList<HashMap<String,Double>> getTops() {
            return tops;
        }

        public void setTops(ArrayList<HashMap<String,Double>> tops) {
            this.tops = tops;
        }

        @Override
        public String toString() {
            // Builds the text by concatenation; null fields print as null and collections use
            // their own toString, e.g. recordId 5 with nothing else set gives
            // DataBean{categoryPicture='null', recordId=5, top=null, boxName=null, position=null,
            // tops=null}.
            return "DataBean{" +
                    "categoryPicture='" + categoryPicture + '\'' +
                    ", recordId=" + recordId +
                    ", top=" + top +
                    ", boxName=" + boxName +
                    ", position=" + position +
                    ", tops=" + tops +
                    '}';
        }

        /**
         * Holds twelve primitive double fields that start at 0.0, so a value that was never set
         * reads the same as one set to exactly 0.0.
         */
        public static class TopBean {

            private double 丘疹性荨麻疹;
            private double 传染性软疣;
            private double 单纯疱疹;
            private double 寻常型银屑病;
            private double 寻常疣;
            private double 手足口病;
            private double 接触性皮炎;
            private double 湿疹;
            private double 特应性皮炎;
            private double 荨麻疹;
            private double 鲜红斑痣;
            private double 鸡眼;

            public double get丘疹性荨麻疹() {
                return 丘疹性荨麻疹;
            }

            public void set丘疹性荨麻疹(double 丘疹性荨麻疹) {
                this.丘疹性荨麻疹 = 丘疹性荨麻疹;
            }

            public double get传染性软疣() {
                return 传染性软疣;
            }

            public void set传染性软疣(double 传染性软疣) {
                this.传染性软疣 = 传染性软疣;
            }

            public double get单纯疱疹() {
                return 单纯疱疹;
            }

            public void set单纯疱疹(double 单纯疱疹) {
                this.单纯疱疹 = 单纯疱疹;
            }

            public double get寻常型银屑病() {
                return 寻常型银屑病;
            }

            public void set寻常型银屑病(double 寻常型银屑病) {
                this.寻常型银屑病 = 寻常型银屑病;
            }

            public double get寻常疣() {
                return 寻常疣;
            }

            public void set寻常疣(double 寻常疣) {
                this.寻常疣 = 寻常疣;
            }

            public double get手足口病() {
                return 手足口病;
            }

            public void set手足口病(double 手足口病) {
                this.手足口病 = 手足口病;
            }

            public double get接触性皮炎() {
                return 接触性皮炎;
            }

            public void set接触性皮炎(double 接触性皮炎) {
                this.接触性皮炎 = 接触性皮炎;
            }

            public double get湿疹() {
                return 湿疹;
            }

            public void set湿疹(double 湿疹) {
                this.湿疹 = 湿疹;
            }

            public double get特应性皮炎() {
                return 特应性皮炎;
            }

            public void set特应性皮炎(double 特应性皮炎) {
                this.特应性皮炎 = 特应性皮炎;
            }

            public double get荨麻疹() {
                return 荨麻疹;
            }

            public void set荨麻疹(double 荨麻疹) {
                this.荨麻疹 = 荨麻疹;
            }

            public double get鲜红斑痣() {
                return 鲜红斑痣;
            }

            public void set鲜红斑痣(double 鲜红斑痣) {
                this.鲜红斑痣 = 鲜红斑痣;
            }

            public double get鸡眼() {
                return 鸡眼;
            }

            public void set鸡眼(double 鸡眼) {
                this.鸡眼 = 鸡眼;
            }

            @Override
            public String toString() {
                // Lists every field as name=value in declaration order; a fresh instance prints
                // each of the twelve values as 0.0.
                return "TopBean{" +
                        "丘疹性荨麻疹=" + 丘疹性荨麻疹 +
                        ", 传染性软疣=" + 传染性软疣 +
                        ", 单纯疱疹=" + 单纯疱疹 +
                        ", 寻常型银屑病=" + 寻常型银屑病 +
                        ", 寻常疣=" + 寻常疣 +
                        ", 手足口病=" + 手足口病 +
                        ", 接触性皮炎=" + 接触性皮炎 +
                        ", 湿疹=" + 湿疹 +
                        ", 特应性皮炎=" + 特应性皮炎 +
                        ", 荨麻疹=" + 荨麻疹 +
                        ", 鲜红斑痣=" + 鲜红斑痣 +
                        ", 鸡眼=" + 鸡眼 +
                        '}';
            }
        }

        /**
         * Follows the same pattern as TopBean with another twelve doubles; five field names also
         * occur in TopBean, but the two classes share no type, and nothing here converts one into
         * the other.
         */
        public static class TopsBean {

            private double 体癣;
            private double 寻常型银屑病;
            private double 扁平疣;
            private double 手足癣;
            private double 接触性皮炎;
            private double 汗疱疹;
            private double 湿疹;
            private double 特应性皮炎;
            private double 痤疮;
            private double 白癜风;
            private double 白色糠疹;
            private double 荨麻疹;

            public double get体癣() {
                return 体癣;
            }

            public void set体癣(double 体癣) {
                this.体癣 = 体癣;
            }

            public double get寻常型银屑病() {
                return 寻常型银屑病;
            }

            public void set寻常型银屑病(double 寻常型银屑病) {
                this.寻常型银屑病 = 寻常型银屑病;
            }

            public double get扁平疣() {
                return 扁平疣;
            }

            public void set扁平疣(double 扁平疣) {
                this.扁平疣 = 扁平疣;
            }

            public double get手足癣() {
                return 手足癣;
            }

            public void set手足癣(double 手足癣) {
                this.手足癣 = 手足癣;
            }

            public double get接触性皮炎() {
                return 接触性皮炎;
            }

            public void set接触性皮炎(double 接触性皮炎) {
                this.接触性皮炎 = 接触性皮炎;
            }

            public double get汗疱疹() {
                return 汗疱疹;
            }

            public void set汗疱疹(double 汗疱疹) {
                this.汗疱疹 = 汗疱疹;
            }

            public double get湿疹() {
                return 湿疹;
            }

            public void set湿疹(double 湿疹) {
                this.湿疹 = 湿疹;
            }

            public double get特应性皮炎() {
                return 特应性皮炎;
            }

            public void set特应性皮炎(double 特应性皮炎) {
                this.特应性皮炎 = 特应性皮炎;
            }

            public double get痤疮() {
                return 痤疮;
            }

            public void set痤疮(double 痤疮) {
                this.痤疮 = 痤疮;
            }

            public double get白癜风() {
                return 白癜风;
            }

            public void set白癜风(double 白癜风) {
                this.白癜风 = 白癜风;
            }

            public double get白色糠疹() {
                return 白色糠疹;
            }

            public void set白色糠疹(double 白色糠疹) {
                this.白色糠疹 = 白色糠疹;
            }

            public double get荨麻疹() {
                return 荨麻疹;
            }

            public void set荨麻疹(double 荨麻疹) {
                this.荨麻疹 = 荨麻疹;
            }

            @Override
            public String toString() {
                // Uses the same name=value format as TopBean's toString, listing the twelve fields
                // in declaration order.
                return "TopsBean{" +
                        "体癣=" + 体癣 +
                        ", 寻常型银屑病=" + 寻常型银屑病 +
                        ", 扁平疣=" + 扁平疣 +
                        ", 手足癣=" + 手足癣 +
                        ", 接触性皮炎=" + 接触性皮炎 +
                        ", 汗疱疹=" + 汗疱疹 +
                        ", 湿疹=" + 湿疹 +
                        ", 特应性皮炎=" + 特应性皮炎 +
                        ", 痤疮=" + 痤疮 +
                        ", 白癜风=" + 白癜风 +
                        ", 白色糠疹=" + 白色糠疹 +
                        ", 荨麻疹=" + 荨麻疹 +

                        '}';
            }
        }

    }

}
