/*
 * A shared view model drives the lock-access screens: it enrolls the device or fetches access
 * rights through a lazily built mobile-access controller, scans for nearby locks, and matches scan
 * results to the user's assigned access points by serial number. The matches become a sectioned
 * door list for LockListAdapter. Bindable fields reach the UI through notifyPropertyChanged, while
 * navigation, dialogs and animations are requested by setting nextAction. The expected order is
 * onCreateViews (subscribe, then enroll or fetch rights, then scan), then taps through
 * onAccessPointClicked and gainAccess, whose response shows a granted or error label. The flags
 * isClickable and inProgress stop overlapping unlock attempts, and the repository's
 * myAccessLaunched flag records that the lock-container screen has already been opened.
 */
package com.telmetia.pureaccess.myaccess.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.datarepository.DoorInfo
import com.telmetia.pureaccess.core.datarepository.Header
import com.telmetia.pureaccess.core.datarepository.Item
import com.telmetia.pureaccess.core.datarepository.NoDevicesLabel
import com.telmetia.pureaccess.core.datarepository.model.ResidentialAccessPointItem
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.core.utility.PayloadState
import com.telmetia.pureaccess.core.utility.Utils
import com.telmetia.pureaccess.mobile_access_dynamic_feature.MobileAccessController
import com.telmetia.pureaccess.myaccess.R
import com.telmetia.pureaccess.myaccess.adapter.LockListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.telmetia.pureaccess.core.BR as CoreBR
import com.telmetia.pureaccess.core.R as CoreR

@ActivityScope
@SuppressLint("LogNotTimber")
class MyAccessSharedViewModel @Inject constructor(
    private val application: Application,
    context: Context,
    private val dataRepository: BaseDataRepository,
    private val analytics: AnalyticsWrapper,
    private val userDataApi: UserDataApi
) : BaseViewModel(context) {

    /**
     * Header text for the scan state; it starts as the scanning text and becomes the no-locks text
     * once a search completes.
     */
    @Bindable
    var titleText: String = context.getString(R.string.scanning)

    @Bindable
    var infoText: String = context.getString(R.string.searching_devices)

    override var context: Context = context
    /**
     * Read once at construction, so the lazy controller below is built with whatever key the
     * credentials held at that moment.
     */
    private val subscriptionKey: String = dataRepository.mobileAccessSdkCredentials?.subscriptionKey ?: ""
    /**
     * getInstance runs on first access, which usually happens when onCreateViews subscribes to
     * scanned devices.
     */
    val mMobileAccessController by lazy {
        MobileAccessController
            .getInstance(application, subscriptionKey, analytics, dataRepository)
    }

    /**
     * Selects the title, message and buttons that getErrorDialog builds.
     */
    sealed class MyAccessErrorType {
        data object BlueToothError : MyAccessErrorType()
        data object LocationError : MyAccessErrorType()
        data object CredentialError : MyAccessErrorType()
    }

    /**
     * Sorted by name, which fixes the door order in each section. Scans mutate the items' inRange
     * flags in place, and onViewCreated replaces the list after a refetch.
     */
    private var residentialAccessPoints: List<ResidentialAccessPointItem> =
        dataRepository.assignedResidentialAccessPoints.sortedBy { it.name }

    /**
     * True while connectToDevice is pending. It blocks re-entry into gainAccess and keeps
     * stopLockScanning and startLockScanning from touching the search.
     */
    @Bindable
    var inProgress: Boolean = false

    @Bindable
    var accessGranted: Boolean = false

    /**
     * True from the unlock response until resetValues or the credential error dialog clears it;
     * while set, scans are neither started nor cancelled.
     */
    @Bindable
    var displaySuccessFailure: Boolean = false

    /**
     * Set at the end of onCreateViews and cleared there when the lock container has not been
     * launched; startLockScanning only starts a new scan when this is true.
     */
    private var setupDone = false
    /**
     * When true, onViewCreated plays the start/stop animation once and then clears the flag.
     */
    var mobileAccessCreated = false
    /**
     * Row position of the last tapped door, or null when the caller passes no position.
     */
    var selectedAccessPointPosition: Int? = null

    // List
    internal var adapter = LockListAdapter(this)
    /**
     * Set in onAccessPointClicked before gainAccess runs; a retry from the error dialog reuses the
     * last value.
     */
    private lateinit var currentLockSerialNumber: String

    // Pull to Refresh
    lateinit var swipeToRefresh: SwipeRefreshLayout

    // Disposable
    private lateinit var disposable: Disposable

    /**
     * Row status text: sending, access granted, error, or empty when idle.
     */
    @Bindable
    var stateLabel: String = ""

    /**
     * Starts true because the screen opens in the scanning state.
     */
    @Bindable
    var scanningInProgress: Boolean = true

    // Container
    var doorList: ArrayList<Item> = arrayListOf()
    /**
     * inRange and outOfRange are rebuilt by composeLockList and then merged into doorList.
     */
    var inRange: ArrayList<DoorInfo> = arrayListOf()
    var outOfRange: ArrayList<DoorInfo> = arrayListOf()

    /**
     * Guards against overlapping taps. It is false from a tap until resetValues or the credential
     * error branch restores it, and it also stays false during a retry.
     */
    private var isClickable: Boolean = true

    /**
     * Each branch of the exhaustive when assigns all four resource ids, so the -1 defaults never
     * reach ErrorDialog.newInstance.
     */
    fun getErrorDialog(errorType: MyAccessErrorType): ErrorDialog {
        var title = -1
        var message = -1
        var positive = -1
        var negative = -1
        var listener: ErrorDialog.ErrorDialogOnClickListener? = null

        when (errorType) {
            MyAccessErrorType.BlueToothError -> {
                title = R.string.bluetooth_err_title
                message = R.string.bluetooth_err_msg
                positive = R.string.settings
                negative = R.string.cancel
                // Only the Bluetooth case is tracked in analytics.
                analytics.track(name = "System Bluetooth Deactivated")
            }

            MyAccessErrorType.LocationError -> {
                title = R.string.location_err_title
                message = R.string.location_err_msg
                positive = R.string.settings
                negative = R.string.cancel
            }

            MyAccessErrorType.CredentialError -> {
                title = R.string.send_err_title
                message = R.string.send_err_msg
                positive = R.string.retry
                negative = R.string.cancel
                // Only the credential error gets a listener, so only its positive button retries
                // the unlock.
                listener = credentialSendErrorClickListener
                // Clears the sending or error state so the row returns to idle and can be tapped
                // again while the dialog is shown.
                accessGranted = false
                stateLabel = ""
                isClickable = true
                displaySuccessFailure = false
                adapter.notifyDataSetChanged()
            }
        }

        val errorDialog = ErrorDialog.newInstance(
            title,
            message,
            positiveButtonResId = positive,
            negativeButtonResId = negative
        )

        if (listener != null) {
            errorDialog.setOnClickListener(listener = listener)
        }

        return errorDialog
    }

    /**
     * Retry handler: it blocks taps again, then repeats gainAccess with the same
     * currentLockSerialNumber.
     */
    private val credentialSendErrorClickListener = object : ErrorDialog.ErrorDialogOnClickListener {
        override fun onPositiveButtonClick() {
            isClickable = false
            gainAccess()
        }

    }

    // Pull to refresh restarts the lock scan
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { startLockScan() }

    /**
     * Bluetooth is checked first. The location check only applies below Android S, so on Android
     * 12 with Bluetooth on and GPS off the snackbar is shown.
     */
    fun checkBluetoothRequirements() {
        Log.d(TAG, "::checkScanRequirements()")

        if (!context.getSystemService(BluetoothManager::class.java)!!.adapter.isEnabled) {
            nextAction.value = Action.create(Action.Type.CHECK_BLUETOOTH)
        } else if (!context.getSystemService(LocationManager::class.java)!!
                .isProviderEnabled(LocationManager.GPS_PROVIDER) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            nextAction.value = Action.create(Action.Type.CHECK_LOCATION)
        } else {
            nextAction.value = Action.create(
                Action.Type.SHOW_SNACKBAR_MESSAGE, mapOf(
                    ("MESSAGE" to context.getString(R.string.searching_for_devices))
                )
            )
        }
    }

    //region LOCK SCANNING

    @SuppressLint("CheckResult", "LogNotTimber")
    fun setupScannedDevicesObservable() {


        // Sets RxJava's process-wide error handler on every call; undeliverable errors are logged
        // instead of being rethrown.
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            Log.d(TAG, "SUBSCRIBER ERROR: ${throwable.message}")
        }

        // The upstream work runs on the single scheduler, and results are delivered on the main
        // thread, so the handler below may touch the adapter.
        val observable = mMobileAccessController.observableScannedDevices
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())

        // Reassigns disposable on every call; stopLockScanning disposes whichever subscription is
        // current.
        disposable = observable.subscribe(
            {
                // add scanned devices to equivalent device in residential access points
                if (addNewDevices(it)) {
                    // The list is rebuilt only when addNewDevices reports a change.
                    composeLockList()

                    // The first time any assigned lock comes into range, the app navigates to the
                    // lock container once; setting myAccessLaunched stops later emissions from
                    // navigating again.
                    if (!dataRepository.myAccessLaunched) {
                        if (residentialAccessPoints.any { it.inRange }) {
                            launch(Dispatchers.Main) {
                                nextAction.value =
                                    Action.create(Action.Type.NAVIGATE_TO_LOCK_CONTAINER_SCREEN)
                            }
                            dataRepository.myAccessLaunched = true
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            },
            {
                Log.d(TAG, "Subscribed ERROR: ${it.localizedMessage}")
            },
            {
                Log.d(TAG, "Subscribed : COMPLETE")
            }
        )
    }

    fun startAnalytics() {
        // start analytic screen
        analytics.screen(titleIn = "My Access Viewed")
    }

    /**
     * Starts a search with the controller's 30 search-time value and resets the stored found list
     * and every inRange flag, so matches from this scan are added fresh. Found devices arrive
     * through the observable; the callback only updates the status texts.
     */
    fun startLockScan() {
        // start analytic for lock search
        analytics.track(
            name = "My Access Devices Scan Started"
        )

        mMobileAccessController.searchDevices(
            aSearchTime = 30,
            aCallback = { devices -> onDeviceSearchCompleted(devices) })

        dataRepository.foundResidentialAccessPoints = arrayListOf()
        residentialAccessPoints.forEach { it.inRange = false }

        scanningInProgress = true
        notifyPropertyChanged(CoreBR.scanningInProgress)
    }

    /**
     * startLockScanning resubscribes only if the lock container was launched and the old
     * subscription is disposed. It starts a new scan only when no unlock is pending, no result is
     * showing and setup is done; otherwise it refreshes the list on the main thread. disposable is
     * lateinit, so onCreateViews must have subscribed first.
     */
    internal fun startLockScanning() {
        Log.d(TAG, "::startLockScanning()")

        val myAccessLaunched = dataRepository.myAccessLaunched
        if (myAccessLaunched) {
            if (disposable.isDisposed) {
                // resume scanning for devices
                setupScannedDevicesObservable()
            }
        }

        if (!inProgress && !displaySuccessFailure && setupDone) {
            startLockScan()
        } else {
            // refresh list, need to update view after coming from lock container screen
            if (myAccessLaunched) {
                launch(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Skips cancelling while an unlock is pending or its result is showing, so the unlock flow is
     * not cut off, but it always disposes the scan subscription.
     */
    internal fun stopLockScanning() {
        if (!inProgress && !displaySuccessFailure) {
            Log.d(TAG, "---> stopLockScan")
            mMobileAccessController.cancelSearchDevices()
            scanningInProgress = false
            notifyPropertyChanged(CoreBR.scanningInProgress)
            mMobileAccessController.clearSearchState()
        }

        disposable.dispose()
    }

    /**
     * Unlike startLockScan, this does not clear the found list or the inRange flags, so doors
     * already found stay in range.
     */
    fun onRefreshBluetoothScan(button: View) {
        Log.w(TAG, "     --> REFRESH SCAN...")

        // start analytic for scanning devices
        analytics.track(name = "My Access Devices Scan Started")

        titleText = context.getString(R.string.scanning)
        notifyPropertyChanged(BR.titleText)

        infoText = context.getString(R.string.searching_devices)
        notifyPropertyChanged(BR.infoText)

        scanningInProgress = true
        notifyPropertyChanged(CoreBR.scanningInProgress)

        mMobileAccessController.searchDevices(30,
            aCallback = { devices -> onDeviceSearchCompleted(devices) })
    }

    /**
     * The same texts are set for any device count, because devices reach the list through the scan
     * observable rather than through this callback.
     */
    private fun onDeviceSearchCompleted(devices: List<AlPlatinumDevice>) {

        Log.d(TAG, "::onDeviceSearchCompleted() | ${devices.size} devices found.")

        // swipeToRefresh is lateinit and may not be assigned yet; the catch lets the status texts
        // still update.
        try {
            Log.d(TAG, "swipeToRefresh.isRefreshing: $swipeToRefresh.isRefreshing")

            if (swipeToRefresh.isRefreshing) {
                swipeToRefresh.isRefreshing = false
            }
        } catch (e: UninitializedPropertyAccessException) {
            Log.d(TAG, "::onDeviceSearchCompleted: ${e.localizedMessage}")
        }

        //stop scanning
        Log.w(TAG, "     --> NO DEVICES FOUND IN PROXIMITY.")

        titleText = context.getString(R.string.no_locks_found)
        notifyPropertyChanged(BR.titleText)

        infoText = context.getString(R.string.tap_below)
        notifyPropertyChanged(BR.infoText)

        scanningInProgress = false
        notifyPropertyChanged(CoreBR.scanningInProgress)
    }

    /**
     * Adds only new devices that were found from scan.
     */
    private fun addNewDevices(devices: List<AlPlatinumDevice>): Boolean {
        Log.d(TAG, "::addNewDevices()")

        var updated = false

        // fetch foundResidentialAccessPointList from persistent storage
        val foundResidentialAccessPoints = dataRepository.foundResidentialAccessPoints

        // we know we have to update if there is a change in foundResidentialAccessPoints from none to something.
        updated = foundResidentialAccessPoints.isEmpty()

        if (devices.size != 0) {
            // check if any discovered devices matches a user's assigned devices based on Serial#
            residentialAccessPoints.forEach {
                Log.i(TAG, "ASSIGNED name: ${it.name} | serial: ${it.serialNumber}")

                // contains uses the item's equality, so an access point is added at most once per
                // scan.
                if (!foundResidentialAccessPoints.contains(it)) {
                    // Matching compares the assigned serial with the scanned serial after
                    // Utils.decodeToUppercase.
                    val found = devices.indexOfFirst { accessPoint: AlPlatinumDevice ->
                        (it.serialNumber)
                            .equals(Utils.decodeToUppercase(accessPoint.serialNumber))
                    }
                    if (found != -1) {
                        foundResidentialAccessPoints.add(it)
                        // Written back after each match so the repository keeps the growing list.
                        dataRepository.foundResidentialAccessPoints =
                            foundResidentialAccessPoints
                        it.inRange = true
                        updated = true
                        Log.i(TAG, "        --> OK, ADDED: ${it.serialNumber}")
                    }
                }
            }
        }

        // return whether the list has to be updated
        return updated
    }

    /**
     * Builds the adapter list as the in-range header, then the in-range doors or a placeholder,
     * then the out-of-range header, then those doors or a placeholder. Example: one in range and
     * none out gives Header, DoorInfo, Header, NoDevicesLabel. Only in-range entries pass true as
     * the fourth DoorInfo argument.
     */
    private fun composeLockList() {
            inRange.clear()
            outOfRange.clear()
            doorList.clear()
            // devices found, show them
            residentialAccessPoints.forEach {
                if (it.inRange) inRange.add(DoorInfo(it.model, it.name, it.serialNumber, true))
                else outOfRange.add(DoorInfo(it.model, it.name, it.serialNumber))
            }
            Log.i(TAG, "    --> Composed doorList, inRange: ${inRange.size}, outOfRange: ${outOfRange.size}")

            doorList.add(Header(context.getString(CoreR.string.in_range)))
            if (inRange.isNotEmpty()) {
                doorList.addAll(inRange)
            } else {
                doorList.add(NoDevicesLabel(context.getString(R.string.no_device_in_range)))
            }
            doorList.add(Header(context.getString(R.string.out_of_range)))
            if (outOfRange.isNotEmpty()) {
                doorList.addAll(outOfRange)
            } else {
                doorList.add(NoDevicesLabel(context.getString(R.string.no_devices)))
            }
    }

    //endregion

    // Can be called whether or not Mobile Access SDK has been set up.
    @SuppressLint("CheckResult")
    fun onCreateViews() {
        // setup owner + device
        Log.d(TAG, "::onCreateViews()")

        if (!dataRepository.myAccessLaunched) {
         titleText = context.getString(R.string.scanning)
         notifyPropertyChanged(BR.titleText)

         infoText = context.getString(R.string.searching_devices)
         notifyPropertyChanged(BR.infoText)

            setupDone = false
            dataRepository.foundResidentialAccessPoints = arrayListOf()
            residentialAccessPoints.forEach { it.inRange = false }
        }

        setupScannedDevicesObservable()

        if (setupDone) {
            return
        }

        // check if device is enrolled (fetch rights)
        if (!dataRepository.isDeviceEnrolled) {
            Log.i(TAG, "Enroll -> Search devices & Fetch access rights...")
            mMobileAccessController.enrollDevice(
                idToken = dataRepository.mobileAccessSdkCredentials?.idJwt ?: "",
                integrationID = dataRepository.mobileAccessSdkCredentials?.integrationId ?: "",
                aCallback = { isDeviceEnrolled ->
                    onDeviceEnrollmentCompleted(
                        isDeviceEnrolled
                    )
                })
        } else {
            Log.i(TAG, "--> Enrolled already -> Search devices & fetch access rights...")
            // The SDK cache is bypassed when there is no offline session.
            mMobileAccessController.fetchRights(
                accessJwt = dataRepository.mobileAccessSdkCredentials?.accessJwt ?: "",
                aCallback = { payloadState -> onFetchRightsAndPayloadResponse(payloadState) },
                aIgnoreSdkCache = !dataRepository.isOfflineSessionAvailable
            )
            scanningInProgress = true
            notifyPropertyChanged(CoreBR.scanningInProgress)
        }

        setupDone = true
    }

    /**
     * After enrollment succeeds, rights are fetched with the cache bypassed. After a failure only
     * the flag is stored, and no scan is started from here.
     */
    private fun onDeviceEnrollmentCompleted(isDeviceEnrolled: Boolean) {

        if (isDeviceEnrolled) {
            dataRepository.isDeviceEnrolled = true

            mMobileAccessController.fetchRights(
                accessJwt = dataRepository.mobileAccessSdkCredentials?.accessJwt ?: "",
                aCallback = { payloadState -> onFetchRightsAndPayloadResponse(payloadState) },
                aIgnoreSdkCache = true
            )
        }

        else if (!isDeviceEnrolled) {
            dataRepository.isDeviceEnrolled = false
        }
    }

    /**
     * The subscription key is saved only for the DONE state, but the lock scan starts for every
     * payload state.
     */
    private fun onFetchRightsAndPayloadResponse(payloadState: String) {
        Log.d(TAG, "::onFetchRightsAndPayloadResponse( $payloadState )")

        if (payloadState == PayloadState.DONE.state) {
            // save the sub key
            dataRepository.saveSubscriptionKey()
        }

        // start searching for devices
        startLockScan()
    }

    // =======================================================
    // onAccessPointClicked -
    //
    // - Handles the sending of credentials when a user clicks on a "Door Lock".
    // =======================================================

    fun onAccessPointClicked(aSerialNumber: String?, listItem: View, listPosition: Int? = null) {
        Log.d(
            TAG,
            "Clickable: $isClickable -> ::onAccessPointClicked( serial#: $aSerialNumber )"
        )

        if (isClickable) {
            isClickable = false

            selectedAccessPointPosition = listPosition

            if (aSerialNumber != null && aSerialNumber.isNotEmpty()) {
                currentLockSerialNumber = aSerialNumber
                stateLabel = context.getString(R.string.sending)
                adapter.notifyDataSetChanged()

                // stop scanning for devices and gain access
                Log.d(TAG, "---> stopLockScan")
                mMobileAccessController.cancelSearchDevices()
                scanningInProgress = false
                notifyPropertyChanged(CoreBR.scanningInProgress)

                gainAccess()

                // add animation
                listItem.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        CoreR.anim.button_click
                    )
                )
            } else {
                isClickable = true
            }
        }
    }


    /*
     * Activates the physical lock
     */
    fun gainAccess() {
        Log.d(TAG, "::gainAccess()")

        // change inProgress to true to disable the door locks
        if (inProgress) return

        // Setting inProgress before the connect call disables the rows and makes a second
        // gainAccess return early.
        inProgress = true
        notifyPropertyChanged(CoreBR.inProgress)
        adapter.notifyDataSetChanged()

        // attempt to unlock door
        mMobileAccessController.connectToDevice(currentLockSerialNumber) { payloadState: String ->
            onGainAccessResponse(
                payloadState
            )
        }


    }

    /**
     * inProgress is cleared as soon as the response arrives. On success the granted label shows
     * for 5000 ms before resetValues runs. On any other state the error label stays and
     * SEND_CREDENTIAL_ERROR is raised; isClickable remains false until the CredentialError branch
     * of getErrorDialog restores it.
     */
    private fun onGainAccessResponse(payloadState: String) {
        Log.d(TAG, "::onGainAccessResponse( $payloadState )")

        // change inProgress to false to enable the door locks
        inProgress = false
        notifyPropertyChanged(CoreBR.inProgress)
        adapter.notifyDataSetChanged()

        launch(Dispatchers.Main) {


            if (payloadState == PayloadState.SUCCESS.state) {

                // "Granted" label
                stateLabel = context.getString(R.string.access_granted)
                accessGranted = true
                notifyPropertyChanged(CoreBR.accessGranted)
                displaySuccessFailure = true
                adapter.notifyDataSetChanged()

                // Wait 5 secs and then reset animation
                delay(5000L)
                resetValues()

            } else {

                // "Error" label
                stateLabel = context.getString(R.string.error)
                accessGranted = false
                notifyPropertyChanged(CoreBR.accessGranted)
                displaySuccessFailure = true
                adapter.notifyDataSetChanged()

                nextAction.value = Action.create(Action.Type.SEND_CREDENTIAL_ERROR)
            }

        }
    }

    /**
     * Returns the rows to idle and re-enables taps after a successful unlock.
     */
    private fun resetValues() {

        accessGranted = false
        stateLabel = ""
        isClickable = true
        displaySuccessFailure = false
        adapter.notifyDataSetChanged()
    }

    /**
     * Purges the stored session, drops the offline session, marks all doors out of range and
     * clears the controller's search state before navigating to sign-in.
     */
    fun onGoToSignInClicked(button: View) {
        Log.d(TAG, "::onGoToSignInClicked()")

        dataRepository.apply {
            purge()
            isOfflineSessionAvailable = false
        }

        residentialAccessPoints.forEach { it.inRange = false }

        mMobileAccessController.clearSearchState()
        nextAction.value = Action.create(Action.Type.NAVIGATE_TO_SIGN_IN_SCREEN)
    }

    /**
     * Nothing happens when an offline session exists. A new mobile-access setup plays the
     * animation once: it starts after 700 ms and stops 5000 ms later. Otherwise, if the lock
     * container was launched and no unlock is in flight, the site's access points are refetched
     * and the screen navigates to the lock container whether or not the refetch runs.
     */
    override fun onViewCreated() {
        super.onViewCreated()

        if (dataRepository.isOfflineSessionAvailable) {
            return
        }

        if (mobileAccessCreated) {
            launch {
                delay(700)

                // play circle animation view
                nextAction.value = Action.create(Action.Type.START_ANIMATION)

                delay(5000L)

                nextAction.value = Action.create(Action.Type.STOP_ANIMATION)
            }

            mobileAccessCreated = false
        } else if (dataRepository.myAccessLaunched) {
            if (isClickable) {
                launch {
                    // fetch site list
                    val response = userDataApi.getResidentialAccessPointsForSite()

                    if (response.isSuccessful) {

                        // store previously in range locks
                        val inRangeResidentialLocks = residentialAccessPoints.filter { it.inRange }.map { it.serialNumber }

                        // The assigned list is re-read from the repository and sorted again, and
                        // the earlier in-range serials are copied onto the new items, so a refetch
                        // keeps scan results.
                        residentialAccessPoints =
                            dataRepository.assignedResidentialAccessPoints.sortedBy { it.name }

                        // set inRange locks
                        residentialAccessPoints
                            .forEach {
                                it.inRange = inRangeResidentialLocks.contains(it.serialNumber)
                            }

                        // rebuild the list
                        launch(Dispatchers.Main) {
                            composeLockList()

                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            // this takes you to the Lock Container
            nextAction.value = Action.create(Action.Type.NAVIGATE_TO_LOCK_CONTAINER_SCREEN)
        }
    }

    /**
     * TAG is used as the log tag throughout the class.
     */
    companion object {
        const val TAG = "MyAccessSharedViewModel"
    }
}
