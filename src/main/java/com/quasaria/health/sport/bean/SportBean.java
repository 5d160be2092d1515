/*
 * Holds the single sport type code that each card renders and launches.
 */
package com.quasaria.health.sport.bean;

public class SportBean {
    public int sportType;

    public SportBean(int sportType) {
        this.sportType = sportType;
    }
}
