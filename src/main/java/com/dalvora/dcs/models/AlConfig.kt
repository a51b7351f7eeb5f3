package com.dalvora.dcs.models

import android.app.Application
import java.util.UUID

/**
 * User configuration of the SDK: subscription key, application and certificate pins per host.
 */
class AlConfig {
    var subscriptionKey: UUID? = null
    var application: Application? = null
    var pinSet: Map<String, Set<String>>? = null
}
