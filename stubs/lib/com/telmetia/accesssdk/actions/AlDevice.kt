// Stands in for the mobile-access SDK (com.telmetia.accesssdk): a device found by a search.
package com.telmetia.accesssdk.actions

abstract class AlDevice
