/*
 * Provides typed navigation routes out of AddingLockFragment. The success route carries no
 * arguments, while the error route packs an error message into a Bundle.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telmetia.pureaccess.devices.R

/**
 * The private constructor means routes can only be obtained through the companion factories.
 */
class AddingLockFragmentDirections private constructor() {
  data class ActionAddingLockFragmentToErrorFragment(
    val errorMessage: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_AddingLockFragment_to_ErrorFragment

    /**
     * A new Bundle is built on every read, holding the message under the key errorMessage.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  companion object {
    fun actionAddingLockFragmentToSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AddingLockFragment_to_SuccessFragment)

    fun actionAddingLockFragmentToErrorFragment(errorMessage: String): NavDirections =
        ActionAddingLockFragmentToErrorFragment(errorMessage)
  }
}
