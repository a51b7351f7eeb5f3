/*
 * Adapts the credentials manager's callback so the provider's stored and cached credentials stay
 * in step: success saves and caches the result before the caller's handler runs, and failure logs
 * and clears both first.
 */
package com.telmetia.pureaccess.core.network.api

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

import io.sentry.android.core.SentryLogcatAdapter

class StoredCredentialsCallback(
    private val provider: Auth0Provider,
    private val onSuccess: (Credentials) -> Unit,
    private val onError: (CredentialsManagerException) -> Unit
) : Callback<Credentials, CredentialsManagerException> {
    override fun onFailure(error: CredentialsManagerException) {
        error.localizedMessage?.also { SentryLogcatAdapter.e(Auth0Provider.TAG, it) }
        provider.manager.clearCredentials()
        // Clearing the cache too stops loginWithBrowser from handing out a stale access token.
        provider._credentials = null
        onError(error)
    }

    override fun onSuccess(result: Credentials) {
        provider.manager.saveCredentials(result)
        provider._credentials = result
        // Must follow the cache update, since setSentryScope reads _credentials.
        provider.setSentryScope()
        onSuccess.invoke(result)
    }
}
