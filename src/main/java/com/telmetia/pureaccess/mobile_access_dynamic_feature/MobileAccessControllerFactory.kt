/*
 * Exposes MobileAccessController's four-argument constructor as a singleton function object. Code
 * typed against the matching function type can create controllers without naming the class.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import android.app.Application
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository

/**
 * Constructor reference for [MobileAccessController].
 */
internal object MobileAccessControllerFactory : (Application, String, AnalyticsWrapper, BaseDataRepository) -> MobileAccessController {
    /**
     * Each call builds a new controller, passing the arguments through in order without caching or
     * checks.
     */
    override fun invoke(
        application: Application,
        apiKey: String,
        analyticsWrapper: AnalyticsWrapper,
        dataRepository: BaseDataRepository
    ): MobileAccessController =
        MobileAccessController(
            application,
            apiKey,
            analyticsWrapper,
            dataRepository
        )
}
