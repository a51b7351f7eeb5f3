/*
 * Serializable user record change set holding an Int deleteAll and delete, update and add lists of
 * UserRecordItem, all null by default.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UsrRcrd(
	val deleteAll: Int? = null,
	val delete: ArrayList<UserRecordItem>? = null,
	val update: ArrayList<UserRecordItem>? = null,
	val add: ArrayList<UserRecordItem>? = null,
)
