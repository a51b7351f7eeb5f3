/*
 * Drives the firmware update screen: the confirmation dialog's positive button downloads the
 * binary from the lock config's download link, writes it under the app's external "firmware"
 * directory, and hands its file name to DeviceCommController. Bindable properties feed the layout
 * through notifyPropertyChanged, while navigation, dialogs and messages go out as FirmwareState
 * values on firmwareState. mFwUpdateInProgress is set when the download starts and cleared on
 * completion, error, disconnect, AP unavailability or the disconnect button; it decides what back
 * does and whether a finished download is still saved. For NDE or LE locks the controller supplies
 * SoftAP credentials, a Wi-Fi request is registered and the process is bound to that network until
 * releaseApNetwork undoes both.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils

import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.error.GenericErrHandler
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.R

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kotlinx.serialization.SerializationException

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * <pre>
 * Prompts the user to confirm the firmware update, downloads the firmware binary and then pushes it
 * to the lock, either over BLE or the SoftAP.
 * </pre>
 */
@SuppressLint("LogNotTimber")
class FirmwareUpdateAvailableViewModel @Inject constructor(
    context: Context,
    val dataRepository: BaseDataRepository,
    val webApi: WebApi,
    val auth0Provider: Auth0Provider
) : BaseViewModel(context), DialogInterface.OnClickListener, Auth0Provider.Auth0LogoutProvider {

    companion object {
        const val TAG: String = "FirmwareUpdateAvailableViewModel"
    }

    /**
     * Units for convertFileSizeToHumanReadableSIPrefixes: KB is 1024 bytes but each larger unit is
     * 1000 of the one below, so MB is 1,024,000 bytes and EB is 1.024e18, still below
     * Long.MAX_VALUE.
     */
    private val mBYTE: Long = 1
    private val mKB: Long = 1024 * mBYTE
    private val mMB: Long = 1000 * mKB
    private val mGB: Long = 1000 *  mMB
    private val mTB: Long = 1000 * mGB
    private val mPB: Long = 1000 * mTB
    private val mEB: Long = 1000 * mPB
    /**
     * At most two decimals with trailing zeros dropped, e.g. 1536 / 1024 gives "1.5".
     */
    private val mDecFormat = DecimalFormat("#.##")

    /**
     * True from the start of the download until the update completes, fails, disconnects, the AP
     * is unavailable or the disconnect button runs; read by back handling and before saving the
     * downloaded file.
     */
    private var mFwUpdateInProgress: Boolean = false
    /**
     * Non-null only while a SoftAP network request is registered; releaseApNetwork uses it to
     * unregister and unbind.
     */
    private var mNetworkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Percentage reported through the controller's progress callback, set only in the else branch
     * of onFirmwareUpdateProgressChange.
     */
    @get:Bindable
    var progress: Int = 0

    @get:Bindable
    var updateButtonVisibility: Int = View.VISIBLE

    /**
     * Declared without an initializer, so init must assign it from the constructor parameter.
     */
    override var context: Context

    /**
     * Read once at construction; empty when there is no lock config or no version in it.
     */
    val availableFwVersion: String = dataRepository.lockConfig?.latestAvailableFwVersion ?: ""

    @get:Bindable
    var progressBarVisibility: Int = View.INVISIBLE

    @get:Bindable
    var progressValueText: String = "0%"

    @get:Bindable
    var readableSize: String = ""

    /**
     * Only this class writes the mutable flow; observers get the read-only view.
     */
    private val _firmwareState = MutableStateFlow<FirmwareState>(FirmwareState.Idle)
    val firmwareState: StateFlow<FirmwareState> = _firmwareState.asStateFlow()

    /**
     * Clears the in-progress flag, disconnects the lock, drops the selected access point and
     * requests a fresh scan before navigating back.
     */
    val disconnectButtonClick: (DialogInterface, Int) -> Unit = { _, _ ->
        mFwUpdateInProgress = false
        DeviceCommController.getInstance(this.context).disconnect()
        dataRepository.selectedAccessPoint = null
        dataRepository.makeRefreshScan = true
        _firmwareState.value = FirmwareState.NavigateBack
    }

    /**
     * Leaves every state untouched, so a running update continues.
     */
    val cancelButtonClick: (DialogInterface, Int) -> Unit = { _, _ ->
        // do nothing...
    }

    init {
        this.context = context
    }

    /**
     * Picks the largest unit not above fileLength and publishes the text to readableSize; a
     * negative length, such as -1 from an unknown content length, returns without touching
     * readableSize. Example: 5,000,000 bytes is at least mMB (1,024,000) but below mGB, so
     * 5,000,000 / 1,024,000 = 4.8828 formats as "4.88 MB".
     */
    fun convertFileSizeToHumanReadableSIPrefixes(fileLength: Long) {
        if (fileLength < 0) {
            return
        }

        // Convert total fileLength to a readable size depending on magnitude
        val sizeText: String

        // Branches run from the largest unit down, so the first match is the right unit; below
        // 1024 the value is shown as Bytes.
        sizeText = when {
            fileLength >= mEB -> formatSize(fileLength, mEB, "EB")
            fileLength >= mPB -> formatSize(fileLength, mPB, "PB")
            fileLength >= mTB -> formatSize(fileLength, mTB, "TB")
            fileLength >= mGB -> formatSize(fileLength, mGB, "GB")
            fileLength >= mMB -> formatSize(fileLength, mMB, "MB")
            fileLength >= mKB -> formatSize(fileLength, mKB, "KB")
            else -> formatSize(fileLength, mBYTE, "Bytes")
        }

        readableSize = sizeText
        notifyPropertyChanged(BR.readableSize)
    }

    fun formatSize(v: Long, divider: Long, unitName: String): String {
        // Divides as Double so fractions survive before the two-decimal formatting.
        return mDecFormat.format(v.toDouble() / divider) + " " + unitName
    }

    /**
     * Delegates logout to Auth0Provider unchanged.
     */
    override fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
        auth0Provider.logout(launchingContext, onSuccess)
    }

    /**
     * Always consumes the back press; while an update runs it asks for the cancel dialog instead
     * of leaving.
     */
    override fun onBackPressed(): Boolean {
        if (!mFwUpdateInProgress) {
            _firmwareState.value = FirmwareState.NavigateBack
        } else {
            _firmwareState.value = FirmwareState.ShowCancelFirmwareUpdateDialog
        }
        return true
    }

    /**
     * The view's tag selects the action; a missing or non-String tag falls through to the warning.
     */
    fun onButtonClicked(button: View) {
        val action: String? = button.tag as? String
        if (action == "BACK") {
            button.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
            if (!mFwUpdateInProgress) {
                // Navigation is emitted 250 ms after the click animation starts, in a launched
                // coroutine.
                launch {
                    delay(250)
                    _firmwareState.value = FirmwareState.NavigateBack
                }
            } else {
                _firmwareState.value = FirmwareState.ShowCancelFirmwareUpdateDialog
            }
        } else if (action == "UPDATE") {
            // Only emits Generic; the download itself starts in onClick when the dialog's positive
            // button is pressed.
            _firmwareState.value = FirmwareState.Generic
        } else {
            Log.w(TAG, "    --> Unhandled action???")
        }
    }

    // On Click Listener for Alert Dialog - Push the new firmware to the lock
    override fun onClick(dialog: DialogInterface?, buttonId: Int) {

        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
            Log.d(TAG, ":: Dialog --> GET FW update...")

            // With no lock config or link the string is empty and only an error is logged; the
            // flag stays false.
            val fwDownloadLink: String = dataRepository.lockConfig?.fwDownloadLink ?: ""

            if (fwDownloadLink.isNotEmpty()) {
                // Set before the request so back handling shows the cancel dialog during the
                // download.
                mFwUpdateInProgress = true

                // show progress either for downloading firmware binary or until firmware update is finished
                // Update button not visible
                updateButtonVisibility = View.INVISIBLE
                notifyPropertyChanged(BR.updateButtonVisibility)

                progressBarVisibility = View.VISIBLE
                notifyPropertyChanged(BR.progressBarVisibility)

                Log.d(TAG, "::getFirmwareBinaryFromPureAccess( $fwDownloadLink )...")
                // The request runs on the IO scheduler and results arrive on the main thread; the
                // Disposable is kept in mDisposables with the other subscriptions.
                webApi.loadFirmware(fwDownloadLink)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<Response<ResponseBody>> {
                        override fun onSubscribe(d: Disposable) {
                            mDisposables.add(d)
                        }

                        override fun onSuccess(response: Response<ResponseBody>) {
                            Log.i(TAG, "  --> onSuccess(resp) - Resp Code: ${response.code()}")

                            if (response.code() == 200) {
                                Log.i(TAG, "--> Server contacted and we have file, saving...")

                                // The file name is the link's last path segment, e.g. "a/b/fw.bin"
                                // gives "fw.bin"; a link without '/' is used whole.
                                val filename: String = fwDownloadLink.substringAfterLast("/")

                                // The flag can be cleared while downloading, for example by the
                                // disconnect button; then the body is dropped and nothing is
                                // flashed.
                                if (mFwUpdateInProgress) {
                                    // only save the binary while the update is still in progress
                                    response.body()?.let { body ->
                                        launch {
                                            // The update starts only after the file is fully
                                            // written and closed, since the controller is given
                                            // just the file name.
                                            if (writeFirmwareBinaryToDisk(body, filename)) {
                                                updateLockFirmware(filename)
                                            } else {
                                                Log.e(TAG, "Error in saving fw bin to disk !!!")
                                            }
                                        }
                                    }
                                }
                            } else if (response.code() == 401) {
                                // session timeout
                                DeviceCommController.getInstance(context).disconnect()
                                // On 401 the lock is disconnected and the screen told the session
                                // expired; the progress UI is left as is.
                                _firmwareState.value = FirmwareState.SessionTimeout
                            } else if (response.code() >= 400) {
                                // For other 4xx/5xx codes the update button returns only when an
                                // error body is present.
                                launch {
                                    try {
                                        response.errorBody()?.let {
                                            onResponseReceived()
                                        }
                                    } catch (exc: IOException) {
                                        ZentraLogger.e(TAG, "Exception in response", exc)
                                    }
                                }
                            } else {
                                // Any other code, such as 204 or a redirect, just brings the
                                // update button back.
                                onResponseReceived()
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            Log.e(TAG, "-> ****** onError(throwable): $throwable")
                            // A SerializationException whose message contains "EOF" (any case) is
                            // handled like an empty reply; other serialization errors show a
                            // generic snackbar.
                            if (throwable is SerializationException) {
                                val errMsg: String? = throwable.message
                                Log.i(TAG, "    --> errMsg: $errMsg")

                                val errStr: String = "EOF"
                                if (errMsg != null && errMsg.contains(errStr, true)) {
                                    onResponseReceived()
                                } else {
                                    Log.e(TAG, "NOK, something else went wrong ???")
                                    _firmwareState.value = FirmwareState.ShowSnackbarMessage(context.getString(R.string.error_occurred))
                                }
                            } else {
                                // Every non-serialization error goes to GenericErrHandler with the
                                // base class's nextAction.
                                GenericErrHandler.handle(context, nextAction, throwable)
                            }
                        }
                    })
            } else {
                // fw download link is missing
                Log.e(TAG, "    --> FW download URL is empty ???")
            }
        }

        if (buttonId == DialogInterface.BUTTON_NEGATIVE) {
            // The negative button only reports the cancellation; no download was started.
            _firmwareState.value = FirmwareState.UpdateFirmwareCancelled
        }
    }

    /**
     * Restores only the update button; the in-progress flag and progress bar are not changed here.
     */
    private fun onResponseReceived() {
        // show the update button again
        Log.d(TAG, "::onResponseReceived()")
        updateButtonVisibility = View.VISIBLE
        notifyPropertyChanged(BR.updateButtonVisibility)
    }

    /**
     * Unregisters the SoftAP callback and unbinds the process from that network; without a
     * callback it only clears the field, so it can be called repeatedly.
     */
    private fun releaseApNetwork() {
        mNetworkCallback?.let {
            val manager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.unregisterNetworkCallback(it)
            manager.bindProcessToNetwork(null)
        }
        mNetworkCallback = null
    }

    /**
     * Maps controller status codes to UI state; any value that is not one of the named constants
     * is taken as a percentage, e.g. 42 sets progress to 42 and the text to "42%".
     */
    private fun onFirmwareUpdateProgressChange(status: Int) {
        Log.d(TAG, "::onFirmwareUpdateProgressChange( status: $status )")

        when (status) {
            DeviceCommController.FW_UPDATE_INITIATED -> {
                Log.i(TAG, "    --> INITIATED...")
            }
            // Cancellation hides the bar but leaves the in-progress flag and update button as they
            // are.
            DeviceCommController.FW_UPDATE_CANCELLED -> {
                Log.i(TAG, "    --> CANCELLED.")
                progressBarVisibility = View.INVISIBLE
                notifyPropertyChanged(BR.progressBarVisibility)
            }
            // Order on success: hide the bar, clear the flag, emit success, release the AP
            // network, then disconnect the lock.
            DeviceCommController.FW_UPDATE_COMPLETED -> {
                progressBarVisibility = View.INVISIBLE
                notifyPropertyChanged(BR.progressBarVisibility)
                mFwUpdateInProgress = false

                // Notify a successful update
                _firmwareState.value = FirmwareState.FirmwareUpdateSuccess

                // unregister...
                releaseApNetwork()

                // disconnect here, also...
                Log.i(TAG, "    --> COMPLETED -> Disconnect lock...")
                DeviceCommController.getInstance(context).disconnect()
            }
            // Error resets the flag, releases the AP network, brings the update button back and
            // shows the failure snackbar.
            DeviceCommController.FW_UPDATE_ERROR -> {
                Log.i(TAG, "    --> ERROR.")
                mFwUpdateInProgress = false
                releaseApNetwork()
                updateButtonVisibility = View.VISIBLE
                notifyPropertyChanged(BR.updateButtonVisibility)

                progressBarVisibility = View.INVISIBLE
                notifyPropertyChanged(BR.progressBarVisibility)

                _firmwareState.value = FirmwareState.ShowSnackbarMessage(context.getString(R.string.firmware_update_failure))
            }
            // Same reset as an error, but without a message.
            DeviceCommController.FW_UPDATE_DISCONNECTED -> {
                Log.i(TAG, "    --> DISCONNECTED.")
                mFwUpdateInProgress = false
                releaseApNetwork()
                updateButtonVisibility = View.VISIBLE
                notifyPropertyChanged(BR.updateButtonVisibility)

                progressBarVisibility = View.INVISIBLE
                notifyPropertyChanged(BR.progressBarVisibility)
            }
            else -> {
                Log.i(TAG, "    --> IN PROGRESS... : $status")
                progress = status
                notifyPropertyChanged(BR.progress)
                progressValueText = "$status%"
                notifyPropertyChanged(BR.progressValueText)
            }
        }
    }

    /**
     * Chooses the transport from the selected access point: BLE unless it is an NDE or LE lock; a
     * null access point also takes the BLE path.
     */
    private fun updateLockFirmware(filename: String) {
        val accessPoint = dataRepository.selectedAccessPoint
        Log.d(TAG, "::updateLockFirmware() ...")
        if (accessPoint?.isAnNDELock() != true && accessPoint?.isAnLELock() != true) {
            Log.d(TAG, "::updateLockFirmwareOverBle() ...")
            try {
                DeviceCommController.getInstance(context).updateFirmwareOverBle(false, filename) { progress ->
                    onFirmwareUpdateProgressChange(progress)
                }
            } catch (ex: Exception) {
                ZentraLogger.e(
                    TAG,
                    "--> ...updateLockFirmwareOverBle(...) throws exception: " + ex.localizedMessage,
                    ex
                )
            }
        } else {
            // NDE or LE lock - we need to connect to the SoftAP first...
            Log.d(TAG, "::updateLockFirmwareSoftAP() ...")
            try {
                // The controller hands back the SoftAP's ssid and password, from which a WPA2
                // Wi-Fi request is built.
                DeviceCommController.getInstance(context).startFirmwareUpdateOverAp(filename) { network ->
                    Log.i(TAG, "Network: $network")

                    val networkSpecifier = WifiNetworkSpecifier.Builder()
                        .setSsid(network.ssid)
                        .setWpa2Passphrase(network.password)
                        .build()
                    val networkRequest = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .setNetworkSpecifier(networkSpecifier)
                        .build()
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    // Any earlier callback is released first so at most one SoftAP request is
                    // registered at a time.
                    releaseApNetwork()
                    mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            super.onAvailable(network)
                            // Binding the process routes its sockets through the lock's AP before
                            // the transfer continues over it.
                            connectivityManager.bindProcessToNetwork(network)

                            Log.d(TAG, "::updateLockFirmwareSoftAP() ...")
                            try {
                                DeviceCommController.getInstance(context).continueFirmwareUpdateOverAp { progress ->
                                    onFirmwareUpdateProgressChange(progress)
                                }
                            } catch (ex: Exception) {
                                ZentraLogger.e(
                                    TAG,
                                    "startFirmwareUpdateOverAp() throws exception: " + ex.localizedMessage,
                                    ex
                                )
                            }
                        }

                        // Resets the flag and buttons so the user can retry the update.
                        override fun onUnavailable() {
                            connectivityManager.bindProcessToNetwork(null)
                            // The system has already released the request, so it is not
                            // unregistered again.
                            mNetworkCallback = null
                            mFwUpdateInProgress = false
                            updateButtonVisibility = View.VISIBLE
                            notifyPropertyChanged(BR.updateButtonVisibility)
                            progressBarVisibility = View.INVISIBLE
                            notifyPropertyChanged(BR.progressBarVisibility)
                        }
                    }
                    mNetworkCallback?.let {
                        connectivityManager.requestNetwork(networkRequest, it)
                    }
                }
            } catch (ex: Exception) {
                ZentraLogger.e(
                    TAG,
                    "startFirmwareUpdateOverAp() throws exception: " + ex.localizedMessage,
                    ex
                )
            }
        }
    }

    /**
     * Copies the body in 4096-byte chunks to getExternalFilesDir("firmware")/destinationFilename
     * and publishes its readable size first. Returns true only when the copy and both closes
     * succeed; an IOException while copying closes the streams and returns false, other throwables
     * close them and are rethrown, and an IOException from closing is logged and yields false.
     */
    private fun writeFirmwareBinaryToDisk(
        responseBody: ResponseBody,
        destinationFilename: String
    ): Boolean {
        Log.d(TAG, "::writeFirmwareBinaryToDisk()")
        try {
            val destFile = File(
                context.getExternalFilesDir("firmware"),
                destinationFilename
            )

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                val fileSize = responseBody.contentLength()
                convertFileSizeToHumanReadableSIPrefixes(fileSize)
                val buffer = ByteArray(4096)

                inputStream = responseBody.byteStream()
                // The file stream is wrapped by Sentry's factory so its writes are instrumented.
                outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(destFile), destFile)

                var fileSizeDownloaded: Long = 0
                var read: Int

                // read returns -1 at end of stream; each chunk writes only the bytes actually
                // read.
                while (true) {
                    read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                    fileSizeDownloaded += read
                    Log.i(TAG, " --> File download: $fileSizeDownloaded of $fileSize")
                }
                // Flushes before closing so buffered bytes reach the file while failures still
                // land in the IOException branch.
                outputStream.flush()
            } catch (e2: IOException) {
                ZentraLogger.e(TAG, "IO Execpetion", e2)
                inputStream?.close()
                outputStream?.close()
                return false
            } catch (th: Throwable) {
                inputStream?.close()
                outputStream?.close()
                throw th
            }

            inputStream?.close()
            outputStream?.close()
            return true
        } catch (e: IOException) {
            // closing the streams failed
            ZentraLogger.e(TAG, "IO Exception", e)
        }
        return false
    }
}
