package com.telmetia.pureaccess.core.network.api

/**
 * Outcome handed to API callers; only Error and InvokeGenericErrorHandler carry data.
 */
sealed class ApiResponse {
    /**
     * generic Error with a readable error message
     */
    data class Error(val errMessage: String?) : ApiResponse()

    /**
     * invoking the generic error handler
     */
    data class InvokeGenericErrorHandler(val throwable: Throwable) : ApiResponse()

    /**
     * HTTP 401
     */
    data object Unauthorized : ApiResponse()

    /**
     * operation was successful, there is no response body to handle
     */
    data object Success : ApiResponse()
}
