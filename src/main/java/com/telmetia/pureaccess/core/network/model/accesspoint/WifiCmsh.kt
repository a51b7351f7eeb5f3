/*
 * Serializable wrapper holding a required ApCnfg and a mutable, nullable saveCnfgs string.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WifiCmsh(
	val apCnfg: ApCnfg,
	var saveCnfgs: String? = null,
)
