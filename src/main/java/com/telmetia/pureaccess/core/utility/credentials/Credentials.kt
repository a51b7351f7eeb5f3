/*
 * Wraps one subscription key; as a data class, it compares by value.
 */
package com.telmetia.pureaccess.core.utility.credentials

data class Credentials(
    val subscriptionKey: String
)
