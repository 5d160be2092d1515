/*
 * Keeps a connected device's language in step with the phone's system locale. Each CONNECTED
 * connection state sends the cached language code, unless auto language is turned off in the SDK
 * settings. A registered ComponentCallbacks sends it again when a configuration change gives a
 * different code. The locale and code are cached by getLanguageCode. release() unregisters the
 * callbacks and ends the subscription.
 */
package app.features

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import app.device.parser.Feature
import app.device.parser.FeatureApi
import util.LanguageTypes
import app.sdk.SdkFacade
import ble2.ConnectionState
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import java.util.Locale

class AutoSetLanguage(
    private val application: Application,
    connector: InternalConnector,
    private val settingsFeature: FeatureApi
) : Feature {

    private var currentLocale: Locale? = null
    private var cachedLanguageCode: Byte? = null

    /**
     * The subscription starts at construction and keeps running until release(), so every
     * reconnect sends the language again.
     */
    private val subscription = connector.observerConnectionState()
        .subscribe { state ->
            if (state == ConnectionState.CONNECTED && !SdkFacade.SETTINGS.isAutoLanguageDisabled) {
                // onErrorComplete turns a failed send into completion, so the subscribe() with no
                // error handler does not get the error.
                settingsFeature.setLanguage(getLanguageCode()).onErrorComplete().subscribe()
            }
        }

    fun resolveSystemLocale(application: Application): Locale {
        // Entry 0 of the LocaleList is the user's top-priority locale; Configuration.getLocales
        // needs API 24.
        return application.resources.configuration.locales.get(0)
    }

    fun resolveConfigLocale(configuration: Configuration): Locale {
        return configuration.locales.get(0)
    }

    // Resolves the code from the system locale on first use and caches it
    fun getLanguageCode(): Byte {
        if (null == cachedLanguageCode) {
            val locale = resolveSystemLocale(application)
            currentLocale = locale
            cachedLanguageCode = LanguageTypes.getLanguageType(locale)
        }
        return cachedLanguageCode!!
    }

    private val callbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            // Changes before the first getLanguageCode call are ignored; that call reads the
            // current locale anyway.
            if (cachedLanguageCode == null) return
             val locale: Locale = resolveConfigLocale(newConfig)
            if (locale != currentLocale) {
                currentLocale = locale
                val cached: Byte = LanguageTypes.getLanguageType(locale)
                // A new locale that maps to the same code updates currentLocale but sends nothing.
                if (cached != cachedLanguageCode) {
                    cachedLanguageCode = cached
                    if (!SdkFacade.SETTINGS.isAutoLanguageDisabled) {
                        settingsFeature.setLanguage(cached).onErrorComplete().subscribe()
                    }
                }
            }
        }

        override fun onLowMemory() = Unit
    }

    override fun release() {
        application.unregisterComponentCallbacks(callbacks)
        subscription.dispose()
    }

    /**
     * This init follows the callbacks initializer, so callbacks is already set when it is
     * registered.
     */
    init {
        application.registerComponentCallbacks(callbacks)
    }
}
