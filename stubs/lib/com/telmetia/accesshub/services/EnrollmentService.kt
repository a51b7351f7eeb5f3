// Stands in for the mobile-access hub client library (com.telmetia.accesshub): the hub's enrollment calls.
package com.telmetia.accesshub.services

import com.telmetia.accesshub.models.ConnectedAccountRequest
import com.telmetia.accesshub.models.CreateAccountMAHResponse
import com.telmetia.accesshub.models.CreateConnectedAccountMAHResponse
import com.telmetia.accesshub.models.RegisterDeviceMAHResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EnrollmentService {
    /** Registers the calling phone; the answer carries its hub device id. */
    @POST("api/v1/devices")
    fun registerDevice(): Single<RegisterDeviceMAHResponse>

    /** Creates the account of the device named by the Device-Id header. */
    @POST("api/v1/accounts")
    fun createAccount(): Single<CreateAccountMAHResponse>

    @POST("api/v1/accounts/{accountId}/connections")
    fun connectedAccount(@Path("accountId") accountId: String, @Body request: ConnectedAccountRequest): Single<CreateConnectedAccountMAHResponse>
}
