package app.device.parser

import com.pritezo.fitcloud.sdk.internal.InternalConnector

/** The watch's settings as a feature of the session: the configs the ConfigFeature keeps. */
class SettingsFeatureImpl(private val connector: InternalConnector, private val configFeature: ConfigFeature)
