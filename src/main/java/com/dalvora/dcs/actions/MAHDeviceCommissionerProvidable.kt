/*
 * Commissions or decommissions a hub at a site for this mobile device by running each request as a
 * deferred RxJava chain. Both paths first register the device, write the returned id into the
 * shared SDK configuration under its lock, and create an account. They then call the commissioning
 * service with a hub request built from the caller's data. Transport errors are converted by
 * errorMapping and HTTP responses by mapResponse, and the outcome reaches the delegate on the
 * single scheduler, with failures always delivered as AlRequestError. Every subscription is held
 * in one composite, so dispose cancels all pending work.
 */
package com.dalvora.dcs.actions

import android.util.Base64
import android.util.Log
import com.telmetia.accesshub.api.AlMAHApiService
import com.telmetia.accesshub.exceptions.AlMAHException
import com.telmetia.accesshub.models.CommissionResponse
import com.telmetia.accesshub.models.DecommissionResponse
import com.telmetia.accesshub.models.RegisterDeviceMAHResponse
import com.telmetia.accesshub.services.CommissioningService
import com.telmetia.logging.AlLog
import com.dalvora.dcs.exceptions.AlCommissioningException
import com.dalvora.dcs.exceptions.AlDeviceEncryptionKeyException
import com.dalvora.dcs.exceptions.AlInvalidHeadersException
import com.dalvora.dcs.exceptions.AlInvalidResponseException
import com.dalvora.dcs.exceptions.AlInvalidSubscriptionKeyException
import com.dalvora.dcs.exceptions.AlNotFoundException
import com.dalvora.dcs.exceptions.AlRequestError
import com.dalvora.dcs.exceptions.AlServerException
import com.dalvora.dcs.models.CommissionRequest
import com.dalvora.dcs.models.DecommissionRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.concurrent.withLock
import retrofit2.Response

/**
 * Providable class to handle the process
 * of Commissioning a device to A MAH Site
 */
internal class MAHDeviceCommissionerProvidable : DeviceCommissionerProvidable, Disposable {
  /**
   * Owns every subscription started by commission and decommission; once it is disposed, a
   * subscription added afterwards is disposed at once.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Returns immediately; validation, encoding and all network calls run on an io thread when the
   * chain is subscribed, and the result goes to the delegate.
   */
  override fun commission(
    commissionRequest: CommissionRequest,
    payload: ByteArray,
    delegate: MAHDeviceCommissionerProvidableCommissionDelegate
  ) {
    compositeDisposable.add(
      Single.defer {
        val payloadAndHubIdentifierForEncryption =
          DeviceCapturePayload(payload)

        // An invalid payload stops the chain before any network call; each anomaly is logged, then
        // the error is thrown inside defer so it becomes the Single's error.
        if (!payloadAndHubIdentifierForEncryption.isValid) {
          payloadAndHubIdentifierForEncryption.validationAnomalies.forEach {
            Log.e("COMMISSION", it.value)
          }

          // Thrown outside the inner chain, so it skips errorMapping and reaches the delegate as
          // this same AlRequestError.
          throw AlRequestError("invalid payload from device")
        }

        // NO_WRAP keeps each Base64 value on one line with no trailing newline.
        val mobileDeviceId =
          Base64.encodeToString(
            commissionRequest.mobileDeviceId,
            Base64.NO_WRAP
          )

        // encryptedPayload and serialNumber are forced non-null; this line is only reached after
        // isValid was true.
        val hubPayload =
          Base64.encodeToString(
            payloadAndHubIdentifierForEncryption.encryptedPayload!!,
            Base64.NO_WRAP
          )

        val serialNumber =
          Base64.encodeToString(
            payloadAndHubIdentifierForEncryption.serialNumber!!,
            Base64.NO_WRAP
          )

        val hubRequest =
          com.telmetia.accesshub.models.CommissionRequest(
            accessToken = commissionRequest.accessToken,
            siteId = commissionRequest.siteId,
            deviceId = mobileDeviceId,
            encryptedPayload = hubPayload,
            hubSerialNumber = serialNumber,
            timezone = commissionRequest.zone
          )
        // register this mobile device and create its account before commissioning
        Single.defer {
          // Deferred so a new request and a new decorated action are built per subscription; the
          // action is wrapped in the storage decorator, then the memory decorator.
          AlImmutableEnrollmentRegisterDeviceRequest().let {
            (
              AlCacheMemoryDecorator(
                AlCacheStorageDecorator(
                  AlSdkConfiguration.getActionProvider()
                    .enrollmentRegisterDeviceActionFactory.create(it)
                )
              )
              ).run(it)
          }
        }.flatMap { registerDeviceResponse ->

          (registerDeviceResponse as RegisterDeviceMAHResponse).let {
            AlImmutableEnrollmentCreateAccountRequest(it.id).let {
              AlSdkConfiguration.lock.withLock {
                // The registered id is written into the shared configuration under the SDK lock
                // before the account is created, so account creation and the later getConfig call
                // see this id.
                AlSdkConfiguration.getInstance().config.deviceId =
                  registerDeviceResponse.id
              }
              (
                AlCacheMemoryDecorator(
                  AlCacheStorageDecorator(
                    AlSdkConfiguration.getActionProvider()
                      .enrollmentCreateAccountActionFactory.create(it)
                  )
                )
                ).run(
                it
              )
            }
          }
        }.flatMap {
        // Config is read only after registration and account creation, so it includes the deviceId
        // just stored.
        val config = AlSdkConfiguration.getConfig()
        AlMAHApiService.getServiceInstance(
          config.environment,
          CommissioningService::class.java,
          config
        ).commissionDevice(
          hubRequest
        )
        }
          .onErrorResumeNext { error: Throwable ->
            errorMapping(error)
          }
          .map { mapResponse(it) }
          .doOnError {
            // Logs errors from both errorMapping and mapResponse; mapResponse sits after
            // onErrorResumeNext, so its exceptions are not remapped.
            AlLog.e(it)
          }.map { result ->
            result as CommissionResponse
          }
      }
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.single())
      .subscribe(
        Consumer {
          // Runs on the single scheduler thread, not the caller's thread.
          delegate.mahDeviceCommissionerProvidableCommission(it)
        },
        Consumer {
          // Any error that is not already an AlRequestError is wrapped in one, so the failure
          // callback receives every kind of failure.
          delegate.mahDeviceCommissionerProvidableCommission(
            it as? AlRequestError ?: AlRequestError(
              it
            )
          )
        }
      )
  )
  }

  /**
   * Same flow as commission but without payload validation or encoding; the hub request carries
   * only token, site id and serial number.
   */
  override fun decommission(
    decommissionRequest: DecommissionRequest,
    delegate: MAHDeviceCommissionerProvidableDecommissionDelegate
  ) {
    compositeDisposable.add(
      Single.defer {
        val hubRequest =
          com.telmetia.accesshub.models.DecommissionRequest(
            accessToken = decommissionRequest.accessToken,
            siteId = decommissionRequest.siteId,
            hubSerialNumber = decommissionRequest.serialNumber
          )

        // Decommissioning also registers the device and creates an account first, updating the
        // shared deviceId the same way.
        Single.defer {
          AlImmutableEnrollmentRegisterDeviceRequest().let {
            (
              AlCacheMemoryDecorator(
                AlCacheStorageDecorator(
                  AlSdkConfiguration.getActionProvider()
                    .enrollmentRegisterDeviceActionFactory.create(it)
                )
              )
              ).run(it)
          }
        }.flatMap { registerDeviceResponse ->
          (registerDeviceResponse as RegisterDeviceMAHResponse).let {
            AlImmutableEnrollmentCreateAccountRequest(it.id).let {
              AlSdkConfiguration.lock.withLock {
                AlSdkConfiguration.getInstance().config.deviceId =
                  registerDeviceResponse.id
              }
              (
                AlCacheMemoryDecorator(
                  AlCacheStorageDecorator(
                    AlSdkConfiguration.getActionProvider()
                      .enrollmentCreateAccountActionFactory.create(it)
                  )
                )
                ).run(
                it
              )
            }
          }
        }.flatMap {
        val config = AlSdkConfiguration.getConfig()
        AlMAHApiService.getServiceInstance(
          config.environment,
          CommissioningService::class.java,
          config
        ).decommissionDevice(hubRequest)
        }
          .onErrorResumeNext { error: Throwable ->
            errorMapping(error)
          }
          .map { mapResponse(it) }
          .doOnError {
            AlLog.e(it)
          }
          .map { result ->
            result as DecommissionResponse
          }
      }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.single())
        .subscribe(
          Consumer {
            delegate.mahDeviceCommissionerProvidableDecommission(it)
          },
          Consumer {
            delegate.mahDeviceCommissionerProvidableDecommission(
              it as? AlRequestError ?: AlRequestError(
                it
              )
            )
          }
        )
  )
  }

  /**
   * Cancels all in-flight commission and decommission work, so pending results are dropped instead
   * of reaching the delegates.
   */
  override fun dispose() {
    compositeDisposable.dispose()
  }

  override fun isDisposed(): Boolean {
    return compositeDisposable.isDisposed
  }

  companion object {
    /**
     * Returns the parsed body whenever one exists, whatever the status code; only a null body is
     * turned into a typed exception by status code.
     */
    private fun mapResponse(input: Response<*>): Any {
      return input.body() ?: when (input.code()) {
        401 -> throw AlInvalidSubscriptionKeyException()
        403 -> throw AlDeviceEncryptionKeyException()
        500 -> throw AlServerException()
        415 -> throw AlInvalidHeadersException()
        404 -> throw AlNotFoundException()
        else -> {
          // Reading errorBody can throw IOException, which becomes an AlCommissioningException
          // wrapping it. Example: a 409 with body "conflict" gives "409: conflict"; with no error
          // body it gives "409: Unknown Error".
          try {
            throw AlCommissioningException("${input.code()}: ${input.errorBody()?.string() ?: "Unknown Error"}")
          } catch (t: IOException) {
            AlLog.e(t)
            throw AlCommissioningException(t)
          }
        }
      }
    }

    /**
     * Converts upstream failures, including registration and account creation errors:
     * AlMAHException becomes AlInvalidResponseException, SSLPeerUnverifiedException becomes
     * AlServerException, and anything else is wrapped in AlCommissioningException.
     */
    private fun <T> errorMapping(error: Throwable): Single<T> {
      return when (error) {
        is AlMAHException -> Single.error(
          AlInvalidResponseException()
        )
        is SSLPeerUnverifiedException -> Single.error(
          AlServerException()
        )
        else -> Single.error(
          AlCommissioningException(error)
        )
      }
    }
  }
}
