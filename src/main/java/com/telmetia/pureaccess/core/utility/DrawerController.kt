/*
 * Contract with two calls to lock or unlock a drawer.
 */
package com.telmetia.pureaccess.core.utility

interface DrawerController {

    fun setDrawerLocked()

    fun setDrawerUnlocked()
}
