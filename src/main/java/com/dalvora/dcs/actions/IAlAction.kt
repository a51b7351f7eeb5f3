package com.dalvora.dcs.actions

import com.dalvora.dcs.exceptions.AlRequestError

/**
 * Base action requiring request [Q] to produce result [P].
 * @param Q represents the incoming request object type.
 * @param P represents the execution method type to be called.
 * */
fun interface IAlAction<out Q: Any, out P: Any> {
    /**
     * Execute [request] on run.
     * */
    @Throws(AlRequestError::class)
    fun run(request: @UnsafeVariance Q): P
}
