/*
 * View model for the device type picker in commissioning. Building it logs the screen view, and it
 * offers a fixed list of four device types. onCreate builds the list adapter around this view
 * model. A click logs an event and posts a navigation action that carries the chosen type's
 * models.
 */
package com.telmetia.pureaccess.devices.viewmodel.commission

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.devices.adapter.DeviceTypeListAdapter
import com.telmetia.pureaccess.devices.view.commission.DeviceType
import javax.inject.Inject

@SuppressLint("LogNotTimber")
class SelectDeviceTypeViewModel @Inject constructor(
    override var context : Context,
    private val analytics: AnalyticsWrapper
) : BaseViewModel(context) {

    /**
     * Runs at construction, so the screen event is sent once per view model instance.
     */
    init {
        analytics.screen("Commissioning Select Device Type")
    }

    val deviceTypes = listOf(
        DeviceType.Control(),
        DeviceType.RC(),
        DeviceType.NDE(),
        DeviceType.LE()
    )

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: DeviceTypeListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = DeviceTypeListAdapter(this)
    }

    fun onDeviceTypeClicked(deviceType: DeviceType) {
        analytics.track("Commissioning Device Type Selected")
        // The models are keyed by the MODELS enum name, so the receiving screen must read them
        // under that same key.
        nextAction.value = Action.create(
            Action.Type.NAVIGATE_TO_DISCOVERING_DEVICES_SCREEN,
            mapOf(
                Action.ActionParameter.MODELS.name to deviceType.models
            )
        )
    }
}
