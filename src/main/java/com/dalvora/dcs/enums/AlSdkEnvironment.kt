package com.dalvora.dcs.enums

/**
 * The hub environment the SDK talks to; its address is a setting of the hub client.
 */
enum class AlSdkEnvironment {
    PRODUCTION;

    companion object {
        @JvmStatic
        fun getCurrent(): AlSdkEnvironment = PRODUCTION
    }
}
