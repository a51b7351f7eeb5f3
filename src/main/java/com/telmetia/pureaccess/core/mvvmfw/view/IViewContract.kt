/*
 * Declares the single callback through which a view receives actions.
 */
package com.telmetia.pureaccess.core.mvvmfw.view

import com.telmetia.pureaccess.core.mvvmfw.Action

interface IViewContract {

    fun onNextAction(action: Action)

}
