/*
 * Groups downloadable watch faces by category: a category id and name plus a list of dial entries.
 * Each entry carries the same fields as MyClockDialModel, but its sizes are boxed.
 */
package com.quasaria.health.bean.model;

import java.util.List;

public class OnlineDialModel {

    private String cateName;
    private Integer categoryId;
    /**
     * Not initialized, so getItems returns null until setItems is called.
     */
    private List<ItemsDTO> items;

    public String getCateName() {
        return cateName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }


    /**
     * One dial in the category. Height and weight are Integer and may be null, so check for null
     * before converting them for int-based code such as MyClockDialModel.
     */
    public static class ItemsDTO {

        private String dialFile;
        private String dialImage;
        private String dialName;
        private String dialNo;
        private Integer height;
        private Integer weight;

        public String getDialFile() {
            return dialFile;
        }

        public String getDialImage() {
            return dialImage;
        }

        public String getDialName() {
            return dialName;
        }

        public String getDialNo() {
            return dialNo;
        }

        public Integer getHeight() {
            return height;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setDialFile(String dialFile) {
            this.dialFile = dialFile;
        }

        public void setDialImage(String dialImage) {
            this.dialImage = dialImage;
        }

        public void setDialName(String dialName) {
            this.dialName = dialName;
        }

        public void setDialNo(String dialNo) {
            this.dialNo = dialNo;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }
}
