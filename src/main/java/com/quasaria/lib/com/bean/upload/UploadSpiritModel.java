/*
 * Holds one mood, fatigue and pressure reading with its collection time, maps the mood code to a
 * label, and orders readings by time.
 */
package com.quasaria.lib.com.bean.upload;

import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;

public class UploadSpiritModel implements Comparable<UploadSpiritModel>{
    /*
    * mood  心情   0：消极  1：平和  其他：积极
    * fatigue 疲劳
    * pressure 压力
    * */
    public String collectTime;
    public int mood;
    public int fatigue;
    public int pressure;

    public String getMoodText() {
        if (mood == 0) {
            return "消极";
        } else if(mood==1) {
            return "平和";
        }else {
            return "积极";
        }
    }


    // 按采集时间倒序排列
    @Override
    public int compareTo(UploadSpiritModel uploadSpiritModel) {
        // Both times go through DateTimeUtil.strToTimeStampComm and then MathTools.strToLong.
        // Subtracting this record's stamp from the other's puts later times first: stamps 1000
        // here and 2000 there give 1000, so this record sorts after.
        String firstStamp = DateTimeUtil.strToTimeStampComm(collectTime);
        String secondStamp = DateTimeUtil.strToTimeStampComm(uploadSpiritModel.collectTime);

        return (int) (MathTools.strToLong(secondStamp) - MathTools.strToLong(firstStamp));
    }
}
