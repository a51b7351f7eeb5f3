/*
 * Wraps the WebApi calls for the signed-in user's site. Each method returns the Retrofit response
 * to the caller unchanged and, only when it is successful, copies the parsed body into the
 * BaseDataRepository. Every call except getAllSites builds a currentTenantId header from
 * dataRepository.selectedTenant, so a tenant must be selected first, for example by getAllSites
 * when exactly one site comes back. With no tenant selected, the header carries the text "null". A
 * failed response leaves the repository untouched.
 */
package com.telmetia.pureaccess.core.network.api

import android.content.Context
import android.util.Log

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.datarepository.model.toDomain
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.core.network.model.login.Tenant
import com.telmetia.pureaccess.core.network.model.login.UserProfile
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessCredential
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessNoTourCredentialsRequestBody
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessSdkCredentials
import com.telmetia.pureaccess.core.network.model.mobileaccess.ResidentialAccessPoint

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class UserDataApi(val dataRepository: BaseDataRepository, val webApi: WebApi, context: Context) {

    companion object {
        /**
         * Taken from the companion's class, so the tag reads like "class …UserDataApi$Companion"
         * rather than the outer class name.
         */
        val TAG = Companion::class.java.toString()
    }

    val context: Context

    init {
        this.context = context
    }

    /**
     * Asks the server to generate a no-tour credential for credentialId under the selected tenant;
     * nothing from the reply is stored.
     */
    suspend fun generateMobileAccessNoTourCredentials(credentialId: Int): Response<Unit> {
        Log.d(TAG, "::generateMobileAccessNoTourCredentials()...")
        val headers = HashMap<String, String>()
        headers["currentTenantId"] = dataRepository.selectedTenant?.id.toString()
        val bodyNoTour = MobileAccessNoTourCredentialsRequestBody(credentialId)
        return webApi.generateMobileAccessNoTourCredentialsCoroutine(headers, bodyNoTour)
    }

    // get list of PureAccess AccessPoints for a chosen site/tenant
    suspend fun getAllAccessPointsForSite(): Response<List<AccessPoint>> {

        Log.d(TAG, "::getAllAccessPointsForSite()...")
        val headersOptions = HashMap<String, String>()
        headersOptions["currentTenantId"] = dataRepository.selectedTenant?.id.toString()
        // Only one page is requested, starting at offset 0 with at most 500 entries; no further
        // pages are fetched.
        headersOptions["offset"] = 0.toString()
        headersOptions["limit"] = 500.toString()

        val response = webApi.getAccessPointsCoroutine(headersOptions)
        if (response.isSuccessful) {
            val allAccessPoints = response.body() as MutableList<AccessPoint>
            Log.i(TAG, "--> Got AccessPoints: " + allAccessPoints.size)
            // filter out only for those having serial number not null
            val accessPoints = ArrayList<AccessPoint>()
            // Keeps only entries with a serialNumber; e.g. 10 received with 3 lacking a serial
            // leaves 7 stored.
            for (ap in allAccessPoints) {
                if (ap.serialNumber != null) {
                    accessPoints.add(ap)
                }
            }
            dataRepository.setAccessPoints(accessPoints, false)
        }
        return response
    }

    // get list of Sites (Tenants), user is member of
    suspend fun getAllSites(): Response<List<Tenant>> {
        Log.d(TAG, "::getSites()...")
        val response = webApi.getCurrentTenantsCoroutine()

        if (response.isSuccessful) {
            val tenants = response.body()
            Log.i(TAG, "--> Received num of sites: ${tenants?.size ?: 0}")
            // Exactly one site is both stored and selected, which lets the tenant-scoped calls run
            // without user input. Zero or several sites are only stored. A null body stores
            // nothing.
            if (tenants != null && tenants.size == 1) {
                // take only the single site, the user is member of
                dataRepository.setTenants(tenants) // store list regardless
                val tenant = tenants.first()
                dataRepository.setSelectedTenant(tenant)
            } else if (tenants != null) {
                // otherwise, save list in DataRepository without selecting a site
                dataRepository.setTenants(tenants)
            }
        }

        return response
    }

    // get list of MobileAccessCredentials
    suspend fun getMobileAccessCredentialsForSite(): Response<List<MobileAccessCredential>> {
        Log.d(TAG, "::getMobileAccessCredentialsForSite()...")
        val headersOptions = HashMap<String, String>()
        headersOptions["currentTenantId"] = dataRepository.selectedTenant?.id.toString()

        val response = webApi.fetchMobileAccessCredentialsCoroutine(headersOptions)
        if (response.isSuccessful) {
            val creds = response.body()!!
            Log.i(TAG, "        --> num of Creds received: " + creds.size)
            // An empty list is stored as null rather than as an empty list.
            if (creds.isNotEmpty()) {
                Log.i(TAG, "    --> MOBILE ACCESS ACTIVATED ALREADY.")
                dataRepository.setMobileAccessCredentials(creds)
            } else {
                // no credentials yet, user has to CREATE Mobile ACCESS credentials
                Log.i(TAG, "    --> MOBILE ACCESS NOT ACTIVATED YET -> CREATE !!!")
                dataRepository.setMobileAccessCredentials(null)
            }
        }
        return response
    }

    // get Mobile Access SDK Credentials
    suspend fun getMobileAccessSDKCredentialsForSite(): Response<MobileAccessSdkCredentials> {
        Log.d(TAG, "::getMobileAccessSDKCredentialsForSite()...")
        val headersOptions = HashMap<String, String>()
        headersOptions["currentTenantId"] = dataRepository.selectedTenant?.id.toString()

        val response = webApi.getMobileAccessSdkCredentialsCoroutine(headersOptions)
        if (response.isSuccessful) {
            val sdkCreds = response.body()!!
            Log.i(TAG, "--> Mobile Access SDK Creds: $sdkCreds")
            // Assigned directly to the repository property, replacing any earlier value.
            dataRepository.mobileAccessSdkCredentials = sdkCreds
        }
        return response
    }

    suspend fun getResidentialAccessPointsForSite(): Response<List<ResidentialAccessPoint>> {
        Log.d(TAG, "::getResidentialAccessPointsForSite()...")
        val headersOptions = HashMap<String, String>()
        headersOptions["currentTenantId"] = dataRepository.selectedTenant?.id.toString()

        val response = webApi.getResidentialAccessPoints(headersOptions)
        if (response.isSuccessful) {
            // A successful reply without a body counts as an empty list. The stored and saved
            // assigned list is then empty, not left as before.
            val apartmentResponse = response.body() ?: emptyList()
            Log.i(TAG, "--> Received num of residential access points: ${apartmentResponse.size}")

            val domainList = apartmentResponse.map { it.toDomain() }
            dataRepository.setAssignedResidentialAccessPoints(domainList)
            // persist the assigned access points
            dataRepository.saveAssignedAccessPoints()
        }

        return response
    }


    // get User Profile
    suspend fun getUserProfileForSite(): Response<UserProfile> {
        Log.d(TAG, "::getUserProfileForSite()...")
        val headersOptions = HashMap<String, String>()
        headersOptions["currentTenantId"] = dataRepository.selectedTenant?.id.toString()

        val response = webApi.getUserProfileCoroutine(headersOptions)
        if (response.isSuccessful) {
            val profile = response.body()!!
            Log.i(TAG, "--> UserProfile successfully loaded: ${profile.user?.profileId}")
            dataRepository.setUserProfile(profile)
        }

        // The network call and repository writes have already finished in the caller's context.
        // The IO switch only hands back the received response.
        return withContext(Dispatchers.IO) { response }
    }
}
