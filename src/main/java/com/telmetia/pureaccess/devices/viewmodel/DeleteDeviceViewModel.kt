/*
 * Deletes an access point as soon as the view model is created and exposes the outcome as a
 * StateFlow of DeletingUIState. The delete call starts in init, and its callback maps each kind of
 * ApiResponse onto one state. A dialog listener can later move the state to NavigateBack, and
 * logout is passed on to the injected Auth0Provider.
 */
package com.telmetia.pureaccess.devices.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.telmetia.pureaccess.core.network.api.ApiResponse
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.devices.DeleteAccessPointApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@SuppressLint("LogNotTimber")
class DeleteDeviceViewModel @Inject constructor(
    application: Application,
    private val deleteAccessPointApi: DeleteAccessPointApi,
    val auth0Provider: Auth0Provider,
) : AndroidViewModel(application), Auth0Provider.Auth0LogoutProvider {

  companion object {
    const val TAG = "DeleteDeviceViewModel"
  }

  /**
   * Starts at Loaded and stays there until the delete callback or the dialog listener replaces it.
   */
  private val _deletingUIState: MutableStateFlow<DeletingUIState> =
    MutableStateFlow(DeletingUIState.Loaded)
  val deletingUIState: StateFlow<DeletingUIState> = _deletingUIState.asStateFlow()

  init {
    _deletingUIState.update {
      DeletingUIState.Loaded
    }

    Log.d(TAG, "deleteAccessPoint()")
    // The request is sent once per view model instance. Any response type not matched below leaves
    // the state unchanged.
    deleteAccessPointApi.delete(callback = { apiResponse ->
      Log.d(TAG, "::onDeleteAccessPointResponse(...)")

      if (apiResponse is ApiResponse.Error) {
        _deletingUIState.update {
          // A plain Error has a null message, while the generic-handler branch carries the
          // throwable's localized message.
          DeletingUIState.Error()
        }
      } else if (apiResponse is ApiResponse.Success) {
        Log.i(TAG, "    --> SUCCESS.")
        _deletingUIState.update {
          DeletingUIState.Success
        }
      } else if (apiResponse is ApiResponse.InvokeGenericErrorHandler) {
        _deletingUIState.update {
          DeletingUIState.Error(
            message = apiResponse.throwable.localizedMessage
          )
        }
      } else if (apiResponse is ApiResponse.Unauthorized) {
        _deletingUIState.update {
          DeletingUIState.SessionTimeout
        }
      }

    })
  }

  /**
   * Only the positive button changes the state; any other button leaves it as it is.
   */
  val confirmationDialogClickListener = DialogInterface.OnClickListener { _, which ->
    if (which == DialogInterface.BUTTON_POSITIVE) {
      _deletingUIState.update {
        DeletingUIState.NavigateBack
      }
      Log.i(TAG, "There was an error deleting this device. Navigating back")
    }
  }

  override fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
    return auth0Provider.logout(
      launchingContext = launchingContext,
      onSuccess = onSuccess
    )
  }

  /**
   * These are the states held by deletingUIState. Data objects and data classes compare by value,
   * so StateFlow drops an update equal to the current state.
   */
  sealed class DeletingUIState {
    data object Loaded : DeletingUIState()
    data class Error(val message: String? = null) : DeletingUIState()
    data object NavigateBack : DeletingUIState()
    data object Success : DeletingUIState()
    data object SessionTimeout : DeletingUIState()
  }
}
