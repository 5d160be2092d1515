/*
 * Ties the builtin feature into FeatureBase through a factory that builds a BuiltinFeatureGate
 * from the context and connector it is given; the class adds no members.
 */
package app.features

import android.app.Application
import app.device.parser.Feature
import app.notification.FeatureBase
import app.notification.FeatureFactory
import com.pritezo.fitcloud.sdk.internal.InternalConnector

class BuiltinFeatureRegistry(application: Application, connector: InternalConnector) :
    FeatureBase<BuiltinFeatureGate>(
        application,
        connector,
        FeatureFactory<BuiltinFeatureGate> { context, connector ->
            BuiltinFeatureGate(context, connector)
        }
    ), Feature
