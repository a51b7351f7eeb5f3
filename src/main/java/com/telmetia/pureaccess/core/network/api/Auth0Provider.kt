package com.telmetia.pureaccess.core.network.api

import android.content.Context
import android.util.Log

import com.telmetia.pureaccess.core.R
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials

import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.protocol.User

/**
 * Provides access to Auth0 functionalities, managing user authentication and credentials.
 *
 * This class handles the retrieval and storage of user credentials through
 * the Auth0 API. It encapsulates the logic required for logging in, logging out,
 * and refreshing user tokens.
 *
 * @property context The application context for accessing resources and methods.
 */
class Auth0Provider(
    val context: Context,
    val dataRepository: BaseDataRepository
) {

    /**
     * Fallback Auth0 configuration, built in init; used whenever the repository supplies none.
     */
    private val defaultAuth0Creds: Auth0

    /**
     * Retrieves the Auth0 credentials from the secure storage.
     *
     * @return The `Credentials` object if available, or null if not found or on error.
     */
    suspend fun getCredentials(): Credentials? = try {
        // minTtl = 0 accepts a stored access token with any remaining lifetime.
        manager.awaitCredentials(
            AUTH_SCOPE,
            minTtl = 0
        )
    } catch (e: CredentialsManagerException) {
        // A failed read wipes both stored and cached credentials, so later checks report no
        // session and the next login goes through the browser.
        e.localizedMessage?.let { SentryLogcatAdapter.e(TAG, it) }
        manager.clearCredentials()
        _credentials = null
        null
    }

    /**
     * Checks if the user has valid credentials.
     *
     * @return true if valid credentials exist, false otherwise.
     */
    fun hasValidCredentials(): Boolean {
        // Loads the stored credentials into the cached copy
        if (manager.hasValidCredentials()) manager.getCredentials(StoredCredentialsCallback(this@Auth0Provider, onSuccess = {}, onError = {}))
        // The load above runs asynchronously, so this result comes from storage and the cached
        // copy may still be null when it returns.
        return manager.hasValidCredentials()
    }

    /**
     * Determines if the user has logged in with multi-factor authentication.
     *
     * @return true if MFA was used during login, false otherwise.
     */
    fun loggedInWithMFA(): Boolean {
        // Reads only the cached copy, so this returns false until credentials have been loaded or
        // saved in this instance.
        return (_credentials?.idToken?.let { idToken ->
            val jwt = JWT(idToken)
            jwt.getClaim("amr").asList(String::class.java).contains("mfa")
        }) ?: false
    }

    /**
     * Initiates the login process using web authentication.
     *
     * @param launchingContext The context that initiates the login.
     * @param onSuccess Callback for a successful login.
     * @param onError Callback for any errors that occur.
     * @param requireMFA A boolean indicating if MFA is required.
     */
    fun loginWithBrowser(
        launchingContext: Context,
        onSuccess: (accessToken: String) -> Unit,
        onError: (error: String) -> Unit,
        requireMFA: Boolean = false,
    ) {
        var parameters = mapOf<String, String>()
        // Step-up is needed only when MFA is required and the current ID token's amr claim lacks
        // "mfa".
        val needsMFA = requireMFA && !loggedInWithMFA()
        if (needsMFA) {
            // acr_values with the OpenID PAPE multi-factor policy asks the authorization server to
            // enforce MFA.
            parameters =
                mapOf("acr_values" to "http://schemas.openid.net/pape/policies/2007/06/multi-factor")
        }
        // An existing session is reused without the browser: the cached copy if present, otherwise
        // a load from storage that also refreshes the cache.
        if (manager.hasValidCredentials() && !needsMFA) {
            _credentials?.also { creds ->
                setSentryScope()
                onSuccess(creds.accessToken)
            } ?: manager.getCredentials(StoredCredentialsCallback(
                provider = this@Auth0Provider,
                onSuccess = { creds ->
                    onSuccess(creds.accessToken)
                },
                onError = {
                    it.localizedMessage?.let(onError)
                }
            ))
        } else {
            // Browser login needs the repository's Auth0 configuration; without it stored
            // credentials are cleared and the caller gets an error.
            dataRepository.auth0Creds?.let { creds ->
                WebAuthProvider
                    .login(creds)
                    .withParameters(parameters)
                    .withScheme(context.getString(R.string.com_auth0_scheme))
                    .withScope(AUTH_SCOPE)
                    .withAudience(dataRepository.auth0Audience)
                    .start(launchingContext,
                        object : Callback<Credentials, AuthenticationException> {
                            // A failed login ends the browser session through logout; the caller's
                            // onError runs only from logout's error path and receives logout's
                            // message.
                            override fun onFailure(error: AuthenticationException) {
                                logout(launchingContext,
                                    onSuccess = {
                                        Log.i(TAG, "Successfully cleared session")
                                    },
                                    onError = {
                                        SentryLogcatAdapter.e(TAG, "Error Logging out: $it")
                                        if (error.localizedMessage != null) onError(it)
                                    }
                                )
                            }

                            override fun onSuccess(result: Credentials) {
                                Log.i(TAG, "Success")
                                // Storage is written before the cache, and the cache before
                                // setSentryScope, which reads _credentials.
                                manager.saveCredentials(result)
                                _credentials = result
                                setSentryScope()
                                onSuccess(result.accessToken)
                            }
                        })
            } ?: run {
                manager.clearCredentials()
                onError(context.getString(R.string.error_auth0_credentials))
                SentryLogcatAdapter.e(TAG, context.getString(R.string.error_auth0_credentials))
            }
        }
    }

    /**
     * Logs the user out from the application and clears stored credentials.
     *
     * @param launchingContext The context that initiates the logout.
     * @param onSuccess Callback for a successful logout.
     * @param onError Callback for any errors that occur during logout.
     */
    fun logout(
        launchingContext: Context,
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit = {}
    ) {
        // Logout also requires the repository's Auth0 configuration.
        dataRepository.auth0Creds?.let { creds ->
            WebAuthProvider
                .logout(creds)
                .withScheme(context.getString(R.string.com_auth0_scheme))
                .start(launchingContext, object : Callback<Void?, AuthenticationException> {
                    // Local state is cleared only after the browser session ends; onSuccess fires
                    // once deleteCachedData completes.
                    override fun onSuccess(result: Void?) {
                        manager.clearCredentials()
                        dataRepository.purge()
                        _credentials = null
                        dataRepository.clearEnrolledCredentials()
                        dataRepository.setAssignedResidentialAccessPoints(listOf())
                        dataRepository.deleteCachedData({
                            onSuccess()
                        })
                    }

                    // Stored credentials are kept on failure; a null message means neither onError
                    // nor the log runs.
                    override fun onFailure(error: AuthenticationException) {
                        error.message?.let {
                            onError(it)
                            SentryLogcatAdapter.e(TAG, "Logout Failure: $it")
                        }
                    }
                })
        } ?: run {
            onError(context.getString(R.string.error_auth0_credentials))
            SentryLogcatAdapter.e(TAG, context.getString(R.string.error_auth0_credentials))
        }
    }

    /**
     * Logout interface.
     */
    interface Auth0LogoutProvider {
        /**
         * @param launchingContext The context that initiates the logout.
         * @param onSuccess Callback for a successful logout.
         */
        fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit)
    }

    //////// BOILERPLATE AUTH0 CONFIGURATION ////////

    private lateinit var apiClient: AuthenticationAPIClient
    /**
     * Internal so StoredCredentialsCallback can update storage and the cache together; set by
     * reinitialize, which init calls.
     */
    internal lateinit var manager: SecureCredentialsManager
    internal var _credentials: Credentials? = null

    /**
     * Reinitializes the Auth0 API client and credentials manager with the latest
     * credentials from the environment.
     */
    fun reinitialize() {
        Log.i(TAG, "::reinitialize(...)")
        // Falls back to the default configuration when the repository has none.
        apiClient = if (dataRepository.auth0Creds == null) {
            AuthenticationAPIClient(defaultAuth0Creds)
        } else {
            AuthenticationAPIClient(dataRepository.auth0Creds!!)
        }
        // A new manager is built each time so it uses the current API client.
        manager =
            SecureCredentialsManager(context, apiClient, SharedPreferencesStorage(context))
        setSentryScope()
    }

    /**
     * Constructs the `Auth0Provider` instance and initializes the API client.
     *
     * @property context The application context.
     */
    init {
        // Must be assigned before reinitialize, which may read it.
        defaultAuth0Creds = Auth0(
            context.getString(R.string.com_auth0_client_id),
            context.getString(R.string.com_auth0_domain_prod)
        )
        reinitialize()
    }

    /**
     * Does nothing while no credentials are cached.
     */
    fun setSentryScope() {
        _credentials?.also { creds ->
            User().also { u ->
                u.email = creds.user.name
                Sentry.configureScope {
                    it.user = u
                }
            }
        }
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so TAG names the companion class.
         */
        val TAG: String = this::class.java.toString()
        /**
         * offline_access requests a refresh token so the manager can renew expired access tokens.
         */
        const val AUTH_SCOPE = "offline_access openid profile email"
    }

}
