package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * An output entry of the lock config. Nothing reads its fields, so none are kept.
 */
@Keep
@Serializable
class GpoItem
