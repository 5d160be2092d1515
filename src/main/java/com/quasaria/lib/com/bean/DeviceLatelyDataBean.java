/*
 * Holds the latest heart, oxygen and exercise records plus a cached list of stress and mood
 * records. mergePressMoodList picks one record from a new batch and keeps only cached records from
 * that record's day onward. It then lets new records replace cached ones with the same collectTime
 * and returns the result sorted.
 */
package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.bean.upload.UploadHeartModel;
import com.quasaria.lib.com.bean.upload.UploadOxygenModel;
import com.quasaria.lib.com.bean.upload.UploadSpiritModel;
import com.quasaria.lib.com.http.request.PostExerciseDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.StringUtil;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DeviceLatelyDataBean {

    public UploadHeartModel heartModel;
    public UploadOxygenModel oxygenModel;
    public List<UploadSpiritModel> spiritModelList;//压力情绪
    public PostExerciseDataRequest exerciseDataRequest;//最近1条运动数据

    /**
     * Sorts the caller's list in place by UploadSpiritModel's own ordering and returns its last
     * element. An empty or null list yields a new blank model, and a failed sort is printed and
     * the unsorted last element returned.
     */
    private UploadSpiritModel getMinDate(List<UploadSpiritModel> list) {
        if (list == null || list.size() == 0) {
            return new UploadSpiritModel();
        }
        try {
            Collections.sort(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list.get(list.size() - 1);
    }

    /**
     * Keeps cached records whose collectTime falls at or after midnight of spiritData's day, keyed
     * by collectTime. With no collectTime the cutoff stays 0 and every cached record passes.
     */
    private Map<String, UploadSpiritModel> getSpiritModelMap(UploadSpiritModel spiritData) {
        long minDateTime = 0;

        //获取该条数据当天的零点
        if (spiritData != null && StringUtil.isNotNullStr(spiritData.collectTime)) {
            Date date = new Date(MathTools.strToLong(DateTimeUtil.strToTimeStampComm(spiritData.collectTime)));
            minDateTime = DateTimeUtil.getTodayStart(date).getTime();
        }
        Logger.i(minDateTime + "---本地压力缓存为---> " + spiritData.collectTime, spiritModelList);

        Map<String, UploadSpiritModel> map = new LinkedHashMap<>();
        if (spiritModelList == null || spiritModelList.size() == 0) {
            return map;
        }
        for (UploadSpiritModel spiritModel : spiritModelList) {//筛选出该零点之后的数据
            if (MathTools.strToLong(DateTimeUtil.strToTimeStampComm(spiritModel.collectTime)) >= minDateTime) {
                map.put(spiritModel.collectTime, spiritModel);
            }
        }
        return map;
    }

    /**
     * Returns an empty list for empty input even when the cache holds records, and never writes
     * the result back to spiritModelList.
     */
    public List<UploadSpiritModel> mergePressMoodList(List<UploadSpiritModel> newList) {
        if (newList == null || newList.size() == 0) {
            return new LinkedList<>();
        }

        UploadSpiritModel spiritData = getMinDate(newList);
        Map<String, UploadSpiritModel> localMap = getSpiritModelMap(spiritData);

        List<UploadSpiritModel> finalList = new LinkedList<>();

        //合并压力情绪表
        for (UploadSpiritModel remoteSpiritModel : newList) {
            // A record with the same collectTime replaces the cached one. Cached T1,T2 and new
            // T2,T3 give T1, the new T2, then T3.
            localMap.put(remoteSpiritModel.collectTime, remoteSpiritModel);
        }

        for (Map.Entry<String, UploadSpiritModel> next : localMap.entrySet()) {
            finalList.add(next.getValue());
        }

        try {
            if (finalList.size() > 0) {
                Collections.sort(finalList);
                Logger.i("【提示】压力情绪合并后后的排序---> ", finalList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return finalList;
    }

}
