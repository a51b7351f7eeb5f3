package com.dalvora.dcs.actions

import android.content.Context
import com.dalvora.dcs.enums.AlSdkEnvironment
import java.util.UUID

/**
 * Snapshot of the SDK configuration: key aliases, this phone's hub device id, environment and the
 * user configuration.
 */
class AlImmutableSdkConfiguration(
    val deviceKeyAlias: String,
    val sessionKeyAlias: String,
    val diversifiedKeyAlias: String,
    val diversifiedKeyName: String,
    val deviceId: UUID,
    val digestProvider: DigestProvider,
    val requestTagProvider: RequestTagProvider,
    val environment: AlSdkEnvironment,
    val userConfig: AlImmutableConfig?
) {
    val context: Context get() = userConfig!!.application!!

    val keyManagement: IAlKeyManagementService get() = AlKeyManagementService(deviceKeyAlias)
}
