/*
 * Context extension that fetches the BaseAccessComponent from the application object.
 */
@file:JvmName("BaseAccessComponentKt")

package com.telmetia.pureaccess.core.dagger

import android.content.Context

fun Context.baseAccessComponent(): BaseAccessComponent {
    // The application object must implement BaseAccessComponentProvider; otherwise this cast
    // throws ClassCastException.
    return (this.applicationContext as BaseAccessComponentProvider).provideBaseAccessComponent()
}
