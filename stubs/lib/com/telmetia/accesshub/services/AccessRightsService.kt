// Stands in for the mobile-access hub client library (com.telmetia.accesshub): an account's rights and credential payloads.
package com.telmetia.accesshub.services

import com.telmetia.accesshub.models.MAHPayloadsRequest
import com.telmetia.accesshub.models.MAHPayloadsResponse
import com.telmetia.accesshub.models.MAHRightsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AccessRightsService {
    @GET("api/v1/accounts/{accountId}/rights")
    fun rights(@Path("accountId") accountId: String): Single<MAHRightsResponse>

    @POST("api/v1/accounts/{accountId}/rights/{rightId}/payloads")
    fun payloads(
        @Header("Authorization") authorization: String,
        @Path("accountId") accountId: String,
        @Path("rightId") rightId: String,
        @Body request: MAHPayloadsRequest
    ): Single<MAHPayloadsResponse>
}
