package com.dalvora.dcs.actions

/**
 * Callback listener for action results.
 * */
interface IAlListener<R> {
    /**
     * Indicates error with a throwable if able.
     * */
    fun onError(error: Throwable)
    /**
     * Indicates success with the response [R].
     * */
    fun onSuccess(response: R)
    /**
     * Simplified success -> void
     * */
    fun interface Success<R> {
        // Fun interfaces let callers pass a single lambda for only success or only error.
        fun onSuccess(response: R)
    }
    /**
     * Simplified error -> void
     * */
    fun interface Error<E: Throwable> {
        fun onError(error: E)
    }
}
