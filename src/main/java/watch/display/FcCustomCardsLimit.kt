/*
 * Holds a list of FcCustomCard with two integer limits; nothing here enforces them.
 */
package watch.display

import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard

data class FcCustomCardsLimit(
    val countLimit: Int,
    val contentLimit: Int,
    val cards: List<FcCustomCard>
)
