package com.telmetia.devicecommunication.devices

import android.content.Context

/**
 * A [IAlMediatorFactory] implementation to escalate [IAlMediator] implementations.
 *
 * The mediator factory is used from IoC.
 */
internal class AlMediatorFactory(context: Context, securityConfig: BleSecurityConfig) : IAlMediatorFactory {
    /**
     * The current Android context for this [AlMediatorFactory].
     */
    val context: Context = context

    /**
     * The current security configuration.
     */
    private val securityConfig: BleSecurityConfig = securityConfig

    /**
     * Getter method used to obtain a [IAlAuditsMediator] implementation and use it from IoC.
     *
     * @return the audits mediator instance to utilize.
     */
    override fun getAuditsMediatorInstance(): IAlAuditsMediator {
        // The audits mediator needs neither the context nor the security config.
        return AlAuditsMediator.getInstance()
    }

    /**
     * Getter method used to obtain a [IAlDatabaseMediator] implementation and use it from IoC.
     *
     * @return the database mediator instance to utilize.
     */
    override fun getDatabaseMediatorInstance(): IAlDatabaseMediator {
        // Each call passes this factory's context to the database mediator.
        return AlDatabaseMediator.getInstance(this.context)
    }

    /**
     * Getter method used to obtain a [IAlFirmwareMediator] implementation and use it from IoC.
     *
     * @return the firmware mediator instance to utilize.
     */
    override fun getFirmwareMediatorInstance(): IAlFirmwareMediator {
        // A factory built with a different context makes the firmware mediator build a new shared
        // instance.
        return AlFirmwareMediator.getInstance(this.context)
    }

    /**
     * Getter method used to obtain a [IAlSessionMediator] implementation and use it from IoC.
     *
     * @return the session mediator instance to utilize.
     */
    override fun getSessionMediatorInstance(): IAlSessionMediator {
        // Only the session mediator receives the security configuration.
        return AlSessionMediator.getInstance(this.context, this.securityConfig)
    }

    /**
     * Getter method used to obtain a [IAlSetupMediator] implementation and use it from IoC.
     *
     * @return the setup mediator instance to utilize.
     */
    override fun getSetupMediatorInstance(): IAlSetupMediator {
        // The setup mediator needs neither the context nor the security config.
        return AlSetupMediator.getInstance()
    }
}
