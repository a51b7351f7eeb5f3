// Stands in for the mobile-access SDK (com.telmetia.accesssdk): kinds of credential payload; [value] is the hub's name of the kind.
package com.telmetia.accesssdk.enums

enum class AlPayloadType(val value: String) { BLE_Platinum("BLE_Platinum") }
