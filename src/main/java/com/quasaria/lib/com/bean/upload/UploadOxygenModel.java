/*
 * Holds one blood-oxygen reading with its collection time. oxygenVal is a boxed Integer, so unlike
 * the heart-rate model's int it stays null until it is set.
 */
package com.quasaria.lib.com.bean.upload;

public class UploadOxygenModel {
	/*
    * 采集时间，数值
    * */
	private String collectTime;
	private Integer oxygenVal;

	public UploadOxygenModel() {
	}

	public String getCollectTime() {
		return collectTime;
	}

	public Integer getOxygenVal() {
		return oxygenVal;
	}

	public void setCollectTime(String collectTime) {
		this.collectTime = collectTime;
	}

	public void setOxygenVal(Integer oxygenVal) {
		this.oxygenVal = oxygenVal;
	}

	public UploadOxygenModel(String collectTime, Integer oxygenVal) {
		this.collectTime = collectTime;
		this.oxygenVal = oxygenVal;
	}
}
