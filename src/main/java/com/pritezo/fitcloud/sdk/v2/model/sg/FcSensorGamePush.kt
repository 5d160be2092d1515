package com.pritezo.fitcloud.sdk.v2.model.sg

/** A game reminder the watch keeps: on/off state, game type, repeat days mask and duration (min). */
data class FcSensorGamePush(val state: Int, val type: Int, val repeat: Int, val duration: Int)
