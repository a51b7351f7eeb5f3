// Stands in for the mobile-access SDK (com.telmetia.accesssdk): its process-wide configuration.
package com.telmetia.accesssdk.actions

import android.app.Application
import com.telmetia.accesssdk.exceptions.AlException
import com.telmetia.accesssdk.models.AlConfig
import java.util.UUID

object AlSdkConfiguration {
    @Volatile
    private var current: AlConfig? = null

    @JvmStatic
    fun setConfig(config: AlConfig) {
        current = config
    }

    internal fun application(): Application =
        current?.application ?: throw AlException("The SDK has no application configured")

    internal fun subscriptionKey(): UUID =
        current?.subscriptionKey ?: throw AlException("The SDK has no subscription key configured")
}
