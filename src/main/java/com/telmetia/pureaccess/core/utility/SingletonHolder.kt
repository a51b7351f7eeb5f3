/*
 * Uses double-checked locking: the volatile read skips the lock once the instance is built, and
 * the re-check inside synchronized runs creator at most once. Arguments passed on later calls are
 * ignored.
 */
package com.telmetia.pureaccess.core.utility

/**
 * Lazily creates a singleton that needs an argument for its creation.
 */
open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance

        if (i != null) return i

        return synchronized(this) {
            val i2 = instance

            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Drops the lambda and anything it captured.
                creator = null
                created
            }
        }
    }
}
