/*
 * Declares an activity-scoped Dagger component that draws its bindings from BaseComponent and
 * injects dependencies into DeviceCommActivity.
 */
package com.telmetia.pureaccess.device_comm_dynamic_feature.dagger

import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [BaseComponent::class])
interface DeviceCommComponent {
    fun inject(target: DeviceCommActivity)
}
