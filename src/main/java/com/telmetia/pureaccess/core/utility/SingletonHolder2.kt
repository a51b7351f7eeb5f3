/*
 * Uses the same double-checked locking as SingletonHolder, but with four arguments. The first call
 * to finish creating decides the instance, and arguments passed on any later call are ignored.
 */
package com.telmetia.pureaccess.core.utility

/**
 * Lazily creates a singleton that needs four arguments for its creation.
 */
open class SingletonHolder2<out T: Any, in A, in B, in C, in D>(creator: (A, B, C, D) -> T) {
    private var creator: ((A, B, C, D) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg1: A, arg2: B, arg3: C, arg4: D): T {
        val i = instance

        if (i != null) return i

        return synchronized(this) {
            val i2 = instance

            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg1, arg2, arg3, arg4)
                instance = created
                // Released after use so that captured objects can be garbage collected.
                creator = null
                created
            }
        }
    }
}
