/*
 * Holds the home grid's diseases three levels deep: data, then disease, then one DiseaseBean per
 * cell with a diseaseId and a name, so a reader walks getData().getDisease(). Each level stays
 * null until set, and the getter returns the held list, not a copy.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET disease: the diseases of the home grid.
 */
public class BaseList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<DiseaseBean> disease;

        public List<DiseaseBean> getDisease() {
            return disease;
        }

        public void setDisease(List<DiseaseBean> disease) {
            this.disease = disease;
        }

        public static class DiseaseBean {

            private int diseaseId;
            private String name;

            public int getDiseaseId() {
                return diseaseId;
            }

            public void setDiseaseId(int diseaseId) {
                this.diseaseId = diseaseId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
