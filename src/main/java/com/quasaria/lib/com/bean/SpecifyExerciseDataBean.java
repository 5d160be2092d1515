/*
 * Holds one serializable exercise record: summary ints, a start time string, and a per-kilometer
 * list. The coordinate accessor gathers the route points from that list.
 */
package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.http.request.CoordinatesBean;
import com.quasaria.lib.com.http.request.KilometersBean;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class SpecifyExerciseDataBean implements Serializable {
    public int avgHeartRate;
    public int avgPace;
    public int avgSpeed;
    public int avgStepWidth;
    public int calories;
    public int distance;
    public int duration;
    public String exerciseTime;

    public int exerciseType;//运动类型

    public int id;
    public int stepCount;
    public List<KilometersBean> kilometers = new LinkedList<>();

    /**
     * Flattens the coordinates of each kilometer, in list order, into a new list and never returns
     * null. A null kilometers list or a null entry is skipped. A non-null entry must have a
     * non-null coordinates list, because its size is read.
     */
    public List<CoordinatesBean> getAllCoordinatesBean() {
        List<CoordinatesBean> list = new LinkedList<>();
        if (kilometers != null && kilometers.size() > 0) {
            for (KilometersBean bean : kilometers) {
                if (bean != null && bean.coordinates.size() > 0) {
                    list.addAll(bean.coordinates);
                }
            }
        }
        return list;
    }
}
