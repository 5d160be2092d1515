/*
 * Groups three FcShape values, named device, dial and album, with no behavior.
 */
package watch.display

import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape

class DialShapes(
    val device: FcShape,
    val dial: FcShape,
    val album: FcShape,
)
