package com.telmetia.pureaccess.core.mvvmfw

/**
 * The steps of commissioning a lock: the two capture phases with the lock, the backend calls and
 * the door file write.
 */
sealed class CommissioningStatus {
    object Incomplete : CommissioningStatus()
    object CommissionStart : CommissioningStatus()
    object CommissionStartSuccess : CommissioningStatus()
    object CommissionStartFail : CommissioningStatus()
    object DeviceAccessTokenSuccess : CommissioningStatus()
    object DeviceAccessTokenFail : CommissioningStatus()

    /**
     * Phase one (capture) answered; [payload] is the lock's capture response for the backend.
     */
    data class PhaseOneCompleted(val payload: String) : CommissioningStatus()
    object PhaseTwoCompleted : CommissioningStatus()
    object CommissionSuccess : CommissioningStatus()
    object CommissionFail : CommissioningStatus()
    object CommissionResultSuccess : CommissioningStatus()

    /**
     * The backend refused the commissioning result; [errorMessage] may be empty.
     */
    data class CommissionResultFail(val errorMessage: String) : CommissioningStatus()
    object DoorFileWriteSuccess : CommissioningStatus()
    object DoorFileWriteFail : CommissioningStatus()
    object SessionTimeout : CommissioningStatus()
}
