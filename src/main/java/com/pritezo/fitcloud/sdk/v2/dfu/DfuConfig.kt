package com.pritezo.fitcloud.sdk.v2.dfu

import app.core.init.Initializer

/** DFU settings: debug output follows the SDK's debug setting. */
object DfuConfig {
    @JvmStatic
    val isDebugEnabled: Boolean
        get() = Initializer.config.debug
}
