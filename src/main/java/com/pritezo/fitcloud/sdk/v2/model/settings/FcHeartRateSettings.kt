package com.pritezo.fitcloud.sdk.v2.model.settings

/** The watch's heart-rate screen: its UI number, the measuring window and the alarm level. */
data class FcHeartRateSettings(val uiNum: Int, val window: Int, val level: Int)
