package com.quasaria.lib.com.pritezo

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.annotation.MainThread
import app.core.init.Initializer
import app.core.init.SdkConfig
import app.device.parser.FcBuiltInFeatures
import timber.log.Timber
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.sdk.SdkFacade
import com.quasaria.lib.com.http.api.Constant

@MainThread
fun fitCloudSDKInit(context: Context): SdkFacade {
    if (Constant.isIsDebug()) {
        Timber.plant(Timber.DebugTree())
    } else {
        // Release builds keep only priorities above DEBUG, so VERBOSE and DEBUG are dropped.
        Timber.plant(object : Timber.DebugTree() {
            override fun isLoggable(tag: String?, priority: Int): Boolean {
                return priority > Log.DEBUG
            }
        })
    }

    // Debug builds use timeouts of 2 seconds and 3 retries; release builds use the SDK's default
    // timeouts (10 seconds to connect, 5 for an answer) and 4 retries.
    Initializer.init(
        SdkConfig.Builder()
            .debug(Constant.isIsDebug())
            .secure(false)
            .connectTimeout(if (Constant.isIsDebug()) 2 else 10)
            .writeTimeout(if (Constant.isIsDebug()) 2 else 5)
            .maxRetries(if (Constant.isIsDebug()) 3 else 4)
            .build()
    )

    val application = context.applicationContext as Application
    val processLifecycleManager = MyProcessLifecycleManager()
    // The same instance goes to the builder, so the SDK's foreground state follows activity starts
    // and stops.
    application.registerActivityLifecycleCallbacks(processLifecycleManager)
    val fcSDK = SdkFacade.SdkBuilder(application, processLifecycleManager)
        .withDebug(Constant.isIsDebug())
        .withFeatures(
            FcBuiltInFeatures(
                autoSetLanguage = true,
                autoSetTime = true,
                zaltaVo = true
            )
        )
        .build()

    // Errors of these types that reach the global Rx error handler do not crash the app
    val errorIgnores = HashSet<Class<out Throwable>>()
    errorIgnores.addAll(SdkFacade.nonFatalExceptions)
    RxJavaPlugins.setErrorHandler(RxJavaPluginsErrorHandler(errorIgnores))

    //init session
    fcSDK.session
    return fcSDK
}
