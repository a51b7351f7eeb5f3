/*
 * Serializable model of a user record, schedules and auto-unlock strings; absent keys decode to
 * their null defaults.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
@Keep
data class Db(

    val usrRcrd: UsrRcrd? = null,
    val schedules: ArrayList<Schedules>? = null,
    val autoUnlock: ArrayList<String>? = null,

)
