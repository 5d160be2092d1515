package cyritor

import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape

/**
 * Shape is required here, while FcDialInfo allows it to be null.
 */
data class FcLcdShape(val lcd: Int, val shape: FcShape)
