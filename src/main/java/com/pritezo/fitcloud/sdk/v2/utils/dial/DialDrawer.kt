package com.pritezo.fitcloud.sdk.v2.utils.dial

/** Where the time sits on a custom dial. */
class DialDrawer {
    enum class Position { LEFT, RIGHT, TOP, BOTTOM }
}
