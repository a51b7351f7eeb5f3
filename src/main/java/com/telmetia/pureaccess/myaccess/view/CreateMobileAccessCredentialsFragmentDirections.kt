/*
 * Navigation directions from the credentials screen to MyAccessFragment, carrying one boolean
 * argument.
 */
package com.telmetia.pureaccess.myaccess.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.telmetia.pureaccess.myaccess.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class CreateMobileAccessCredentialsFragmentDirections private constructor() {
  data class ActionCreateMobileAccessCredentialsFragmentToMyAccessFragment(
    val mobileAccessCreated: Boolean
  ) : NavDirections {
    override val actionId: Int =
      R.id.action_CreateMobileAccessCredentialsFragment_to_MyAccessFragment

    /**
     * Builds a new Bundle on each read. The destination must read the value under the same
     * mobileAccessCreated key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("mobileAccessCreated", this.mobileAccessCreated)
        return result
      }
  }

  companion object {
    fun actionCreateMobileAccessCredentialsFragmentToMyAccessFragment(
      mobileAccessCreated: Boolean
    ): NavDirections =
      ActionCreateMobileAccessCredentialsFragmentToMyAccessFragment(mobileAccessCreated)
  }
}
