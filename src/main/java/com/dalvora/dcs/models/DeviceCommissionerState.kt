/*
 * Lists three distinct states: idle, commissioning and decommissioning.
 */
package com.dalvora.dcs.models

enum class DeviceCommissionerState {
    IDLE,
    COMMISSIONING,
    DECOMMISSIONING
}
