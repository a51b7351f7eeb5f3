package com.dalvora.dcs.actions

/**
 * Service locator of the SDK: storage and enrollment services by their interface.
 */
class AlServiceProvider {
    private val services: Map<Class<*>, Any> = mapOf(
        IAlStorageService::class.java to AlStorageService(),
        IAlEnrollmentService::class.java to AlEnrollmentService()
    )

    fun <T> locateService(type: Class<T>): T? = services[type]?.let { type.cast(it) }
}
