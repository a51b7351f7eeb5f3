package com.dalvora.dcs.actions

import com.telmetia.accesssdk.exceptions.AlException
import com.dalvora.dcs.exceptions.AlRequestError

/**
 * Base factory for [IAlAction] instances.
 * @param Q represents the incoming request object type.
 * @param P represents the action type to be produced.
 * */
internal interface Factory<Q: Any, P> {
    /**
     * Declares these exceptions for Java callers; Kotlin callers are not forced to catch them.
     */
    @Throws(AlRequestError::class, AlException::class)
    fun create(request: Q): P
}
