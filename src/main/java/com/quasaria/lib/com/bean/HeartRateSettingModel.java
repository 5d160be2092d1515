/*
 * Serializable heart-rate settings with getters and setters. It holds the monitoring switch, the
 * high and low alarm switches and limits, a rate selection, a band-off reminder, a temperature
 * unit value and a language flag.
 */
package com.quasaria.lib.com.bean;

import java.io.Serializable;

public class HeartRateSettingModel implements Serializable {

    /**
     * 心率是否开启
     */
    private boolean isOpen = true;
    /**
     * 心率报警其实心率和结束心率是否开启
     */
    private boolean isHighestRateOpen = true;
    /**
     * The low alarm starts off while the high alarm starts on, with limits of 130 and 50.
     */
    private boolean isLowestRateOpen = false;
    /**
     * 起始心率值
     */
    private int highestRate = 130;
    /**
     * 结束心率值
     */
    private int lowestRate = 50;

    /**
     * 频率
     */
    private int rate_select = 3;

    /**
     * 脱环提醒
     */
    private boolean bandLostOpen = false;

    /**
     * 摄氏度，华摄氏度转换
     */
    private int celsiusFahrenheitValue = 0;

    /**
     * Defaults to true, and nothing in this class reads it beyond its getter.
     */
    private boolean isChinese = true;


    public int getCelsiusFahrenheitValue() {
        return celsiusFahrenheitValue;
    }

    public int getHighestRate() {
        return highestRate;
    }

    public int getLowestRate() {
        return lowestRate;
    }

    /**
     * Returns the selection index, which defaults to 3. What each index means is not set here.
     */
    public int getRate_select() {
        return rate_select;
    }

    public boolean isBandLostOpen() {
        return bandLostOpen;
    }

    public boolean isChinese() {
        return isChinese;
    }

    public boolean isHighestRateOpen() {
        return isHighestRateOpen;
    }

    public boolean isLowestRateOpen() {
        return isLowestRateOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBandLostOpen(boolean bandLostOpen) {
        this.bandLostOpen = bandLostOpen;
    }

    /**
     * Stored as given with no range check, and the default is 0.
     */
    public void setCelsiusFahrenheitValue(int celsiusFahrenheitValue) {
        this.celsiusFahrenheitValue = celsiusFahrenheitValue;
    }

    public void setChinese(boolean chinese) {
        isChinese = chinese;
    }

    /**
     * Neither limit setter checks the other, so callers must keep highestRate above lowestRate
     * themselves.
     */
    public void setHighestRate(int highestRate) {
        this.highestRate = highestRate;
    }

    public void setHighestRateOpen(boolean highestRateOpen) {
        isHighestRateOpen = highestRateOpen;
    }

    public void setLowestRate(int lowestRate) {
        this.lowestRate = lowestRate;
    }

    public void setLowestRateOpen(boolean lowestRateOpen) {
        isLowestRateOpen = lowestRateOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRate_select(int rate_select) {
        this.rate_select = rate_select;
    }
}
