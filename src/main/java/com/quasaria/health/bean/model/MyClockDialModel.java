/*
 * Mutable record of one installed watch face: its number, name, image and file references, and its
 * height and weight as primitive ints.
 */
package com.quasaria.health.bean.model;

public class MyClockDialModel {

    private String dialFile;
    private String dialImage;
    private String dialName;
    private String dialNo;
    /**
     * Unlike in OnlineDialModel.ItemsDTO, these are primitives that default to 0; passing a null
     * Integer from there into these setters throws NullPointerException on unboxing.
     */
    private int height;
    private int weight;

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

    public int getHeight() {
        return height;
    }

    public int getWeight() {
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

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
