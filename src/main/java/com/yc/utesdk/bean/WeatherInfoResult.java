/*
 * Holds one weather snapshot plus a seven-day forecast as public fields. These cover the current
 * code, text, humidity and UV, a temperature-unit flag, a version status and an update time. Today
 * and each of the six following days also get a date, sunrise, sunset and weather text. Every
 * getter and setter overrides SevenDayWeatherInfo and reads or writes the matching field here, so
 * code holding the object as a SevenDayWeatherInfo sees these values. Nothing is computed, parsed
 * or checked: values go in through setters or direct field writes and come out unchanged.
 */
package com.yc.utesdk.bean;

public class WeatherInfoResult extends SevenDayWeatherInfo {
    /**
     * The field is spelled with a capital S. Direct field access must use that spelling, while the
     * accessors are getStatus and setStatus.
     */
    public int Status;             //状态,1新版本, 0旧版本
    public int celsiusFahrenheit;             //摄氏度/华氏度,0摄氏度,1华氏度
    public String fifthDayDate;             //第五天的Date,格式:yyyyMMdd
    public String fifthDaySunrise;             //第五天的日出的时间点,格式:20:47
    public String fifthDaySunset;             //第五天的日落的时间点,格式:06:30
    public String fifthDayWeatherTxt;             //第五天的天气字符串
    public String fourthDayDate;             //第四天的Date,格式:yyyyMMdd
    public String fourthDaySunrise;             //第四天的日出的时间点,格式:20:47
    public String fourthDaySunset;             //第四天的日落的时间点,格式:06:30
    public String fourthDayWeatherTxt;             //第四天的天气字符串
    /**
     * Stored exactly as given. Nothing here limits it to 0..100.
     */
    public int hum;             //湿度,单位%
    /**
     * The code and nowWeatherTxt are set independently, and nothing here keeps them consistent
     * with each other.
     */
    public int nowWeatherCode;             //当前天气代码
    public String nowWeatherTxt;             //当前天气字符串
    public String secondDayDate;             //第二天的Date,格式:yyyyMMdd
    public String secondDaySunrise;             //第二天的日出的时间点,格式:20:47
    public String secondDaySunset;             //第二天的日落的时间点,格式:06:30
    public String secondDayWeatherTxt;             //第二天的天气字符串
    public String seventhDayDate;             //第七天的Date,格式:yyyyMMdd
    public String seventhDaySunrise;             //第七天的日出的时间点,格式:20:47
    public String seventhDaySunset;             //第七天的日落的时间点,格式:06:30
    public String seventhDayWeatherTxt;             //第七天的天气字符串
    /**
     * The sixth day uses the sixDay prefix for date, sunrise and sunset but sixthDay for the
     * weather text, and the accessors follow the same spelling.
     */
    public String sixDayDate;             //第六天的Date,格式:yyyyMMdd
    public String sixDaySunrise;             //第六天的日出的时间点,格式:20:47
    public String sixDaySunset;             //第六天的日落的时间点,格式:06:30
    public String sixthDayWeatherTxt;             //第六天的天气字符串
    public String thirdDayDate;             //第三天的Date,格式:yyyyMMdd
    public String thirdDaySunrise;             //第三天的日出的时间点,格式:20:47
    public String thirdDaySunset;             //第三天的日落的时间点,格式:06:30
    public String thirdDayWeatherTxt;             //第三天的天气字符串
    public String todayDate;             //当天日期,格式:yyyyMMdd
    public String todaySunrise;             //当天的日出的时间点,格式:20:47
    public String todaySunset;             //当天的日落的时间点,格式:06:30
    public String todayWeatherTxt;             //当天天气字符串
    /**
     * Kept as a String so leading zeros survive. For example, 083005 means 08:30:05, while an int
     * would hold 83005.
     */
    public String updateTime;             //更新时间,格式:hhmmss
    /**
     * No unit or range is applied to this value here.
     */
    public int uv;             //紫外线强度




    /**
     * Returns the stored flag with no conversion. Only 0 and 1 carry meaning per the field
     * comment, but any int set earlier comes back.
     */
    @Override
    public int getCelsiusFahrenheit() {
        return celsiusFahrenheit;
    }

    @Override
    public String getFifthDayDate() {
        return fifthDayDate;
    }

    @Override
    public String getFifthDaySunrise() {
        return fifthDaySunrise;
    }

    @Override
    public String getFifthDaySunset() {
        return fifthDaySunset;
    }

    @Override
    public String getFifthDayWeatherTxt() {
        return fifthDayWeatherTxt;
    }

    @Override
    public String getFourthDayDate() {
        return fourthDayDate;
    }

    @Override
    public String getFourthDaySunrise() {
        return fourthDaySunrise;
    }

    @Override
    public String getFourthDaySunset() {
        return fourthDaySunset;
    }

    @Override
    public String getFourthDayWeatherTxt() {
        return fourthDayWeatherTxt;
    }

    /**
     * Returns whatever was last assigned. The default is 0 if nothing was set.
     */
    @Override
    public int getHum() {
        return hum;
    }

    /**
     * Returns the raw code. Any mapping of codes to weather happens outside this class.
     */
    @Override
    public int getNowWeatherCode() {
        return nowWeatherCode;
    }

    @Override
    public String getNowWeatherTxt() {
        return nowWeatherTxt;
    }

    @Override
    public String getSecondDayDate() {
        return secondDayDate;
    }

    @Override
    public String getSecondDaySunrise() {
        return secondDaySunrise;
    }

    @Override
    public String getSecondDaySunset() {
        return secondDaySunset;
    }

    @Override
    public String getSecondDayWeatherTxt() {
        return secondDayWeatherTxt;
    }

    @Override
    public String getSeventhDayDate() {
        return seventhDayDate;
    }

    @Override
    public String getSeventhDaySunrise() {
        return seventhDaySunrise;
    }

    @Override
    public String getSeventhDaySunset() {
        return seventhDaySunset;
    }

    @Override
    public String getSeventhDayWeatherTxt() {
        return seventhDayWeatherTxt;
    }

    /**
     * The accessor name keeps the sixDay spelling of its field.
     */
    @Override
    public String getSixDayDate() {
        return sixDayDate;
    }

    @Override
    public String getSixDaySunrise() {
        return sixDaySunrise;
    }

    @Override
    public String getSixDaySunset() {
        return sixDaySunset;
    }

    /**
     * Uses the sixthDay spelling, unlike the other sixth-day accessors above.
     */
    @Override
    public String getSixthDayWeatherTxt() {
        return sixthDayWeatherTxt;
    }

    /**
     * Reads the capitalised Status field. A new instance returns 0 until setStatus is called.
     */
    @Override
    public int getStatus() {
        return Status;
    }

    @Override
    public String getThirdDayDate() {
        return thirdDayDate;
    }

    @Override
    public String getThirdDaySunrise() {
        return thirdDaySunrise;
    }

    @Override
    public String getThirdDaySunset() {
        return thirdDaySunset;
    }

    @Override
    public String getThirdDayWeatherTxt() {
        return thirdDayWeatherTxt;
    }

    /**
     * Returns the yyyyMMdd string as stored. It is not checked against the forecast dates of the
     * following days.
     */
    @Override
    public String getTodayDate() {
        return todayDate;
    }

    @Override
    public String getTodaySunrise() {
        return todaySunrise;
    }

    @Override
    public String getTodaySunset() {
        return todaySunset;
    }

    @Override
    public String getTodayWeatherTxt() {
        return todayWeatherTxt;
    }

    /**
     * Returns null if neither setUpdateTime nor a direct field write has supplied a value.
     */
    @Override
    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public int getUv() {
        return uv;
    }

    /**
     * Accepts any int. No check limits it to the 0 or 1 the field comment defines.
     */
    @Override
    public void setCelsiusFahrenheit(int celsiusFahrenheit) {
        this.celsiusFahrenheit = celsiusFahrenheit;
    }

    @Override
    public void setFifthDayDate(String fifthDayDate) {
        this.fifthDayDate = fifthDayDate;
    }

    @Override
    public void setFifthDaySunrise(String fifthDaySunrise) {
        this.fifthDaySunrise = fifthDaySunrise;
    }

    @Override
    public void setFifthDaySunset(String fifthDaySunset) {
        this.fifthDaySunset = fifthDaySunset;
    }

    @Override
    public void setFifthDayWeatherTxt(String fifthDayWeatherTxt) {
        this.fifthDayWeatherTxt = fifthDayWeatherTxt;
    }

    @Override
    public void setFourthDayDate(String fourthDayDate) {
        this.fourthDayDate = fourthDayDate;
    }

    @Override
    public void setFourthDaySunrise(String fourthDaySunrise) {
        this.fourthDaySunrise = fourthDaySunrise;
    }

    @Override
    public void setFourthDaySunset(String fourthDaySunset) {
        this.fourthDaySunset = fourthDaySunset;
    }

    @Override
    public void setFourthDayWeatherTxt(String fourthDayWeatherTxt) {
        this.fourthDayWeatherTxt = fourthDayWeatherTxt;
    }

    /**
     * Stores the value as given. Out-of-range humidities are not rejected.
     */
    @Override
    public void setHum(int hum) {
        this.hum = hum;
    }

    /**
     * Sets only the code. nowWeatherTxt must be set separately to keep the two in step.
     */
    @Override
    public void setNowWeatherCode(int nowWeatherCode) {
        this.nowWeatherCode = nowWeatherCode;
    }

    @Override
    public void setNowWeatherTxt(String nowWeatherTxt) {
        this.nowWeatherTxt = nowWeatherTxt;
    }

    @Override
    public void setSecondDayDate(String secondDayDate) {
        this.secondDayDate = secondDayDate;
    }

    @Override
    public void setSecondDaySunrise(String secondDaySunrise) {
        this.secondDaySunrise = secondDaySunrise;
    }

    @Override
    public void setSecondDaySunset(String secondDaySunset) {
        this.secondDaySunset = secondDaySunset;
    }

    @Override
    public void setSecondDayWeatherTxt(String secondDayWeatherTxt) {
        this.secondDayWeatherTxt = secondDayWeatherTxt;
    }

    @Override
    public void setSeventhDayDate(String seventhDayDate) {
        this.seventhDayDate = seventhDayDate;
    }

    @Override
    public void setSeventhDaySunrise(String seventhDaySunrise) {
        this.seventhDaySunrise = seventhDaySunrise;
    }

    @Override
    public void setSeventhDaySunset(String seventhDaySunset) {
        this.seventhDaySunset = seventhDaySunset;
    }

    @Override
    public void setSeventhDayWeatherTxt(String seventhDayWeatherTxt) {
        this.seventhDayWeatherTxt = seventhDayWeatherTxt;
    }

    /**
     * Writes sixDayDate, matching the field's spelling rather than sixthDay.
     */
    @Override
    public void setSixDayDate(String sixDayDate) {
        this.sixDayDate = sixDayDate;
    }

    @Override
    public void setSixDaySunrise(String sixDaySunrise) {
        this.sixDaySunrise = sixDaySunrise;
    }

    @Override
    public void setSixDaySunset(String sixDaySunset) {
        this.sixDaySunset = sixDaySunset;
    }

    /**
     * Writes sixthDayWeatherTxt, the one sixth-day field with the sixthDay spelling.
     */
    @Override
    public void setSixthDayWeatherTxt(String sixthDayWeatherTxt) {
        this.sixthDayWeatherTxt = sixthDayWeatherTxt;
    }

    /**
     * The assignment needs no this because the parameter is lowercase and the field uppercase.
     * Renaming the parameter to Status would make it assign to itself.
     */
    @Override
    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public void setThirdDayDate(String thirdDayDate) {
        this.thirdDayDate = thirdDayDate;
    }

    @Override
    public void setThirdDaySunrise(String thirdDaySunrise) {
        this.thirdDaySunrise = thirdDaySunrise;
    }

    @Override
    public void setThirdDaySunset(String thirdDaySunset) {
        this.thirdDaySunset = thirdDaySunset;
    }

    @Override
    public void setThirdDayWeatherTxt(String thirdDayWeatherTxt) {
        this.thirdDayWeatherTxt = thirdDayWeatherTxt;
    }

    /**
     * The string is stored without parsing, so a malformed date is kept as is.
     */
    @Override
    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    @Override
    public void setTodaySunrise(String todaySunrise) {
        this.todaySunrise = todaySunrise;
    }

    @Override
    public void setTodaySunset(String todaySunset) {
        this.todaySunset = todaySunset;
    }

    @Override
    public void setTodayWeatherTxt(String todayWeatherTxt) {
        this.todayWeatherTxt = todayWeatherTxt;
    }

    /**
     * Stores the hhmmss text as given. Callers must keep the leading zeros, for example 083005.
     */
    @Override
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the UV value with no range check.
     */
    @Override
    public void setUv(int uv) {
        this.uv = uv;
    }
}
