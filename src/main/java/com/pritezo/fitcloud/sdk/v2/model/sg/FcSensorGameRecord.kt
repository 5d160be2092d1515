package com.pritezo.fitcloud.sdk.v2.model.sg

/** One game played on the watch: its type, score, level reached, duration (s) and when (ms). */
data class FcSensorGameRecord(val gameType: Int, val score: Int, val level: Int, val duration: Int, val timestamp: Long)
