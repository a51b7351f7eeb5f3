package com.dalvora.dcs.actions

import android.app.Application
import java.util.UUID

/**
 * Copy of the user configuration taken by AlSdkConfiguration.setConfig.
 */
class AlImmutableConfig(
    val subscriptionKey: UUID?,
    val application: Application?,
    val pinSet: Map<String, Set<String>>
)
