/*
 * Bridges a third-party motion-game client to the app's own game models, gating most calls on a
 * one-time check of the API key. The init block configures the client and routes its sensor
 * callbacks, so opening the sensor starts forwarding accelerometer samples from the settings
 * feature, and closing the sensor or game disposes that subscription. requestGame fetches banners
 * and categories in parallel, posts the union of their game ids to a pay-info endpoint, and then
 * keeps only the games whose pay type is 0. The private mappers convert between the client's game
 * objects and the app's models in both directions.
 */
package app.device.parser

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import com.tenmeter.smlibrary.entity.SMGameInfo
import com.tenmeter.smlibrary.entity.SMGameListBannerParent
import com.tenmeter.smlibrary.entity.SMGameListParent
import com.tenmeter.smlibrary.listener.IGameGSensor
import com.tenmeter.smlibrary.listener.IGameListBannerCallback
import com.tenmeter.smlibrary.listener.IGameListForTypeCallback
import com.tenmeter.smlibrary.utils.HttpClientUtils
import com.tenmeter.smlibrary.utils.SMGameClient
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameBanner
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameCategory
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import util.Optional
import nc.GameConfig as Language
import nc.GameStatus
import org.json.JSONObject
import logging.AppLogger
import logging.AppLogger.logger

class SensorGameFeatureImpl(context: Context, private val apiKey: String, private val settingsFeature: FeatureApi) : SensorGameApi {

    init {
        // Client initialization happens once per instance construction, before the sensor listener
        // is registered, so callbacks can only reach this object after the client exists.
        SMGameClient.init(context, "VjFaV1lXRXhaSE5hUld4U1ltNUNXRmxVUm5kaFJuQkdXa1pPVkZadVFr", "示例")
        SMGameClient.getInstance().setGameGSensorListener(object : IGameGSensor {
            override fun openGSensor(i: Int) {
                AppLogger.tag(TAG).w("openGSensor:%d", i)
                startGSensorSubscription(i)
            }

            override fun closeGSensor(i: Int) {
                AppLogger.tag(TAG).w("closeGSensor:%d", i)
                // Disposing is enough to stop forwarding; startGSensorSubscription sees the
                // disposed handle and subscribes again on the next open.
                pendingRequest?.dispose()
            }

            override fun closeGame() {
                AppLogger.tag(TAG).w("closeGame")
                pendingRequest?.dispose()
            }

            override fun jsVirtualKeys(i: Int) {
                AppLogger.tag(TAG).w("jsVirtualKeys:%d", i)
            }
        })
    }

    /**
     * Does nothing but log when the key check fails, so callers get no error signal.
     */
    override fun launchGame(activity: Activity, info: FcSensorGameInfo) {
        if (!isApiKeyValid()) {
            logger.w("Invalid ApiKey!")
            return
        }
        SMGameClient.getInstance().startGame(info.toGameInfo(), activity)
    }

    override fun setLanguage(language: Language) {
        if (!isApiKeyValid()) {
            logger.w("Invalid ApiKey!")
            return
        }
        // Only CHINESE selects "zh"; every other language value, including any added later, falls
        // back to "en".
        if (language == Language.CHINESE) {
            SMGameClient.getInstance().setLanguage("zh")
        } else {
            SMGameClient.getInstance().setLanguage("en")
        }
    }

    override fun setUserInfo(userId: String, nickname: String, headPortraitUrl: String?) {
        // The empty-id check runs before the key check, so an empty id is reported even when the
        // key is also invalid.
        if (userId.isEmpty()) {
            logger.w("Invalid UserId!")
            return
        }
        if (!isApiKeyValid()) {
            logger.w("Invalid ApiKey!")
            return
        }
        // The client receives the API key concatenated with the user id, for example key "K" and
        // id "42" give "K42"; a null portrait URL is sent as an empty string.
        SMGameClient.getInstance().setUserInfo(apiKey + userId, nickname, headPortraitUrl ?: "")
    }

    override fun requestGame(): Single<GameStatus> {
        if (!isApiKeyValid()) {
            logger.w("Invalid ApiKey!")
            // Unlike the other entry points, an invalid key here surfaces as an error on the
            // returned Single rather than only a log line.
            return Single.error(IllegalStateException("InValid ApiKey!"))
        }
        // Both lists must arrive before pay info is requested, and an error in either fails the
        // whole result. the values may be null lists, which the builders turn into null.
        return Single.zip(createBannerSource(), createCategorySource()) { banner, category -> ZipResult(banner.value, category.value) }
            .flatMap { zipResult ->
                fetchPayInfo(zipResult)
                    .map { payInfoSparseArray ->
                        GameStatus(
                            buildBanners(zipResult.banners, payInfoSparseArray),
                            buildCategories(zipResult.categories, payInfoSparseArray)
                        )
                    }
            }
    }

    /**
     * Parses the pay info of each game, keyed by game id, from the game info response.
     */
    private fun parsePayInfo(json: String): SparseArray<GamePayInfo> {
        val jsonObject = JSONObject(json)
        // A missing errorCode makes getInt throw, which fetchPayInfo turns into an error on its
        // Single, the same as a nonzero code.
        val errorCode = jsonObject.getInt("errorCode")
        val errorMsg = jsonObject.optString("errorMsg")
        if (errorCode != 0) {
            throw RuntimeException(errorMsg)
        }
        val dataObject = jsonObject.optJSONObject("data")
        val gameArray = dataObject?.optJSONArray("games")
        if (gameArray != null && gameArray.length() > 0) {
            val result = SparseArray<GamePayInfo>(gameArray.length())
            for (i in 0 until gameArray.length()) {
                // Each entry is parsed on its own, so one malformed game is logged and skipped
                // without discarding the rest; a repeated game_id overwrites the earlier entry.
                try {
                    val gameObject = gameArray.getJSONObject(i)
                    val payInfo = GamePayInfo(
                        gameObject.getInt("game_id"),
                        gameObject.getInt("pay_type"),
                        gameObject.getString("pay_money")
                    )
                    result.put(payInfo.id, payInfo)
                } catch (e: Exception) {
                    logger.w(e)
                }
            }
            return result
        }
        // An empty result makes both builders return null, so the final status then carries no
        // banners and no categories.
        return SparseArray()
    }

    private fun FcSensorGameInfo.toGameInfo(): SMGameInfo {
        // Fields are copied by position onto the client object; toSensorGameInfo reads the same
        // fields back in the same order, so the two mappers must change together.
        val info = SMGameInfo(gameId, name)
        info.title = title
        info.details = details
        info.label = subtitle
        info.gameType = type
        info.resourceUrl = resourceUrl
        info.background = coverUrl
        info.urls = iconUrl
        info.gameVersion = minVersion
        info.vertical = maxVersion
        info.keyboard = level
        return info
    }

    private fun SMGameInfo.toSensorGameInfo(payInfo: GamePayInfo): FcSensorGameInfo {
        // The boolean argument is payType == 0, which is always true for games the builders pass
        // in, since they only keep pay type 0.
        return FcSensorGameInfo(
            gid, gname, title, details, label, gameType, resourceUrl,
            background, urls, gameVersion, vertical, keyboard,
            payInfo.payType == 0, payInfo.payMoney
        )
    }

    private fun buildCategories(
        data: List<SMGameListParent>?, payInfo: SparseArray<GamePayInfo>,
    ): List<FcSensorGameCategory>? {
        // Null, rather than an empty list, means nothing to show, and it is also returned when
        // filtering removes every game.
        if (data.isNullOrEmpty() || payInfo.size() == 0) return null
        val result = ArrayList<FcSensorGameCategory>(data.size)
        for (category in data) {
            val games = category.gameList
            // Categories without games are dropped, and a category whose games all lack pay type 0
            // is dropped after filtering.
            if (games.isNullOrEmpty()) continue
            val gameList = ArrayList<FcSensorGameInfo>(games.size)
            for (game in games) {
                val payInfo1 = payInfo[game.gid]
                if (payInfo1 != null && payInfo1.payType == 0) {
                    gameList.add(game.toSensorGameInfo(payInfo1))
                }
            }
            if (gameList.size > 0) {
                result.add(FcSensorGameCategory(category.tagId, category.tagName, gameList))
            }
        }
        if (result.isEmpty()) {
            return null
        }
        return result
    }

    private fun buildBanners(
        data: List<SMGameListBannerParent>?, payInfo: SparseArray<GamePayInfo>,
    ): List<FcSensorGameBanner>? {
        if (data.isNullOrEmpty() || payInfo.size() == 0) return null
        val result = ArrayList<FcSensorGameBanner>(data.size)
        for (bannerParent in data) {
            // A banner survives only if the game it points at has pay info with pay type 0;
            // banners for unknown ids are left out.
            val payInfo1 = payInfo[bannerParent.gameId]
            if (payInfo1 != null && payInfo1.payType == 0) {
                val banner = FcSensorGameBanner(
                    bannerParent.bannerImage, bannerParent.bannerName,
                    bannerParent.bannerTitle, bannerParent.bannerType,
                    bannerParent.bannerWeight, bannerParent.game.toSensorGameInfo(payInfo1)
                )
                result.add(banner)
            }
        }
        if (result.isEmpty()) {
            return null
        }
        return result
    }

    private fun createCategorySource(): Single<Optional<List<SMGameListParent>>> {
        return Single.create { emitter ->
            SMGameClient.getInstance().getTypeGameList(object : IGameListForTypeCallback {
                override fun onSuccess(data: MutableList<SMGameListParent>?) {
                    // Wrapping in Optional lets a null list pass through, since a Single cannot
                    // emit null.
                    emitter.onSuccess(Optional(data))
                }

                override fun onError(errorMsg: String?) {
                    // tryOnError avoids routing a late error to the global RxJava handler when the
                    // zip has already been disposed, for example after the other source failed.
                    emitter.tryOnError(RuntimeException(errorMsg))
                }
            })
        }
    }

    private fun createBannerSource(): Single<Optional<List<SMGameListBannerParent>>> {
        return Single.create { emitter ->
            SMGameClient.getInstance().getGameBannerList(object : IGameListBannerCallback {
                override fun onSuccess(data: MutableList<SMGameListBannerParent>?) {
                    emitter.onSuccess(Optional(data))
                }

                override fun onError(errorMsg: String?) {
                    emitter.tryOnError(RuntimeException(errorMsg))
                }
            })
        }
    }

    /**
     * https://api.hetangsmart.com/v2/game/getGameInfo
     */
    private fun fetchPayInfo(zipResult: ZipResult): Single<SparseArray<GamePayInfo>> {
        // Building the ids outside create means they are computed once, when flatMap calls this
        // method, not on every subscription.
        val gameIds = buildGameIdsParam(zipResult.banners, zipResult.categories)
        AppLogger.tag(TAG).i(gameIds)
        return Single.create { emitter ->
            HttpClientUtils.post(
                "https://api.hetangsmart.com/v2/game/getGameInfo",
                JSONObject().put("game_ids", gameIds).toString(),
                object : HttpClientUtils.OnRequestCallBack {
                    override fun onSuccess(json: String) {
                        val payInfo = try {
                            parsePayInfo(json)
                        } catch (e: Exception) {
                            emitter.tryOnError(e)
                            // Returning here keeps onSuccess from running after the error has
                            // already been signalled.
                            return
                        }
                        emitter.onSuccess(payInfo)
                    }

                    override fun onError(errorMsg: String) {
                        emitter.tryOnError(RuntimeException(errorMsg))
                    }
                })
        }
    }

    private fun buildGameIdsParam(
        banners: List<SMGameListBannerParent>?,
        categories: List<SMGameListParent>?,
    ): String {
        // The set removes duplicates across banners and categories, for example a banner game 5
        // plus category games 5 and 7 yield "5,7", in no fixed order.
        val gameIds = HashSet<Int>()
        if (banners != null) {
            for (banner in banners) {
                gameIds.add(banner.game.gid)
            }
        }
        if (categories != null) {
            for (category in categories) {
                val gameList = category.gameList
                if (gameList != null) {
                    for (game in gameList) {
                        gameIds.add(game.gid)
                    }
                }
            }
        }
        return gameIds.joinToString(",")
    }

    // A valid key is its first 12 characters followed by the last 4 hex digits of their MD5.
    private fun isApiKeyValid(): Boolean {
        // The result is computed on the first call and cached; a key that is not exactly 16
        // characters never gets checked and stays invalid.
        if (!isKeyChecked) {
            isKeyChecked = true
            if (apiKey.length == 16) {
                val key = apiKey.substring(0, 12)
                val md5 = md5Hex(key)
                // Takes the last four of the 32 hex characters, so a key is the 12-character
                // prefix plus 4 hex digits, 16 characters in total.
                val check = md5.substring(md5.length - 4, md5.length)
                val compare = key + check
                isKeyValid = apiKey == compare
            }
        }
        return isKeyValid
    }

    private fun md5Hex(text: String): String {
        val md: MessageDigest
        try {
            md = MessageDigest.getInstance("MD5")
            val result = md.digest(text.toByteArray())
            val sb = StringBuilder()
            for (b in result) {
                var number = b.toInt()
                // Kotlin bytes are signed, so -1 becomes 255 here and is written "ff"; values
                // below 16 get a leading zero, so 10 is written "0a".
                if (number < 0) {
                    number += 256
                }
                if (number < 16) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(number))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            logger.w(e)
        }
        // If MD5 is unavailable the input comes back unchanged, and its last four characters then
        // serve as the check value.
        return text
    }

    private fun startGSensorSubscription(i: Int) {
        // An active subscription is left running, so an open for a different index while one is
        // live keeps forwarding to the first index.
        if (pendingRequest == null || pendingRequest!!.isDisposed) {
            pendingRequest = settingsFeature.observeGSensor()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isValid()) {
                        SMGameClient.getInstance().movePlayer(i, it.x(), it.y(), it.z())
                    }
                }, {
                    // An error ends the subscription and marks it disposed, so the next open
                    // starts a fresh one.
                    AppLogger.tag(TAG).w(it)
                })
        }
    }

    /**
     * Kotlin runs these initializers after the init block at the top, in source order.
     */
    private var pendingRequest: Disposable? = null
    private var isKeyChecked = false
    private var isKeyValid = false

    /**
     * payType 0 is the only value the builders keep; payMoney is passed through as received text.
     */
    class GamePayInfo(val id: Int, val payType: Int, val payMoney: String)
    class ZipResult(val banners: List<SMGameListBannerParent>?, val categories: List<SMGameListParent>?)

    companion object {
        const val TAG = "Fc#SensorGameFeature"
    }
}
