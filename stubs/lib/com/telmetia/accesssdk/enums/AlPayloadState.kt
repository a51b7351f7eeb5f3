// Stands in for the mobile-access SDK (com.telmetia.accesssdk): the states of one unlock exchange with a lock.
package com.telmetia.accesssdk.enums

enum class AlPayloadState { IDLE, CONNECTING, CONNECTED, SENDING, DATA_SUCCESS, ACCESS_SUCCESS, DATA_FAIL, ACCESS_FAIL }
