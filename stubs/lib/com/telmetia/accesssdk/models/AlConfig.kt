// Stands in for the mobile-access SDK (com.telmetia.accesssdk): its configuration.
package com.telmetia.accesssdk.models

import android.app.Application
import java.util.UUID

class AlConfig {
    var subscriptionKey: UUID? = null
    var application: Application? = null
}
