/*
 * Creates a navigation directive from the access screen to the locks container, with the lock
 * serial number as its only argument.
 */
package com.telmetia.pureaccess.myaccess.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.myaccess.R

class MyAccessFragmentDirections {
  data class ActionMyAccessFragmentToLocksContainerFragment(
    val lockSerialNum: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_MyAccessFragment_to_LocksContainerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen can read the serial number back only under this exact key.
        result.putString("lockSerialNum", this.lockSerialNum)
        return result
      }
  }

  companion object {
    fun actionMyAccessFragmentToLocksContainerFragment(lockSerialNum: String): NavDirections =
        ActionMyAccessFragmentToLocksContainerFragment(lockSerialNum)
  }
}
