package nc

import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameBanner
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameCategory

/** The motion games on offer: the banners and the categories (null when there is nothing to show). */
class GameStatus(val banners: List<FcSensorGameBanner>?, val categories: List<FcSensorGameCategory>?)
