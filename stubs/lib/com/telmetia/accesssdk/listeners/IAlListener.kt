// Stands in for the mobile-access SDK (com.telmetia.accesssdk): hears one request's result.
package com.telmetia.accesssdk.listeners

interface IAlListener<R> {
    fun onError(error: Throwable)
    fun onSuccess(response: R)
}
