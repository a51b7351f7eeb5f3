// Stands in for the mobile-access hub client library (com.telmetia.accesshub): the hub's commissioning calls.
package com.telmetia.accesshub.services

import com.telmetia.accesshub.models.CommissionRequest
import com.telmetia.accesshub.models.CommissionResponse
import com.telmetia.accesshub.models.DecommissionRequest
import com.telmetia.accesshub.models.DecommissionResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CommissioningService {
    @POST("api/v1/commissioning")
    fun commissionDevice(@Body request: CommissionRequest): Single<Response<CommissionResponse>>

    @POST("api/v1/decommissioning")
    fun decommissionDevice(@Body request: DecommissionRequest): Single<Response<DecommissionResponse>>
}
