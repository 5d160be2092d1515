/*
 * Holds a serializable user profile and derives values from it for display and motion. String
 * fields start as empty strings rather than null, and gender starts as 1. getAge passes birthday
 * to DateTimeUtil. getShowMobile masks the stored number. getStepLength combines gender, height
 * and a mode argument into a step length, and logs each result.
 */
package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.StringUtil;

import java.io.Serializable;

public class UserModel implements Serializable {

    /**
     * birthday defaults to "1990-01-01" and targetSteps to 8000, so getAge and the step goal have
     * values before any profile is loaded.
     */
    private String uniqueCode = "";
    private String username = "";
    private String nickname = "";
    private String mobile = "";
    private int gender = 1;
    private String birthday = "1990-01-01";
    private String avatar = "";
    private int height;
    private int weight;
    private boolean hasPassword;
    private int targetSteps = 8000;

    public int getAge() {
        return DateTimeUtil.getAge(birthday);
    }


    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * A non-empty mobile of at least 11 characters keeps its first 3 and last 2 characters around
     * five asterisks, so "12345678901" gives "123*****01". The middle stays at five asterisks even
     * for longer strings, and anything shorter or empty yields "".
     */
    public String getShowMobile() {
        if (StringUtil.isNotNullStr(mobile) && mobile.length() >= 11) {
            StringBuilder stringBuilder = new StringBuilder();
            String startStr = mobile.substring(0, 3);
            String endStr = mobile.substring(mobile.length() - 2, mobile.length());
            stringBuilder.append(startStr);
            stringBuilder.append("*****");
            stringBuilder.append(endStr);
            return stringBuilder.toString();

        } else {
            return "";
        }
    }

    /**
     * 获取步长
     */
    public float getStepLength(int mMotionTrajectoryMode) {
        // Gender 0 uses base 60 when the mode is 2, or 70 otherwise, plus height minus 160. Any
        // other gender uses base 70 when the mode is 2, or 80 otherwise, plus height minus 170.
        // For example, gender 1, height 175 and mode 1 give 80 + 175 - 170 = 85. With height left
        // at 0, the result is negative, here -90.
        int result;
        int isSport = 80;
        int isWalk = 70;
        if (gender == 0) {//女
            int walkingAdd = (mMotionTrajectoryMode == 2) ?/*走*/(isWalk - 10)/*60*/ : /*跑*/ isWalk/*70*/;
            result = walkingAdd + height - 160;
            Logger.i("获取女---步长---> " + result);
        } else {//男
            int walkingAdd = (mMotionTrajectoryMode == 2) ?/*走*/isWalk/*70*/ : /*跑*/isSport/*80*/;
            result = walkingAdd + height - 170;
            Logger.i("获取男--步长---> " + result);
        }
        return result;
    }

    public int getTargetSteps() {
        return targetSteps;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getUsername() {
        return username;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
