// Stands in for the mobile-access SDK (com.telmetia.accesssdk): kinds of lock a search looks for.
package com.telmetia.accesssdk.enums

enum class AlDeviceType { BLE_Platinum }
