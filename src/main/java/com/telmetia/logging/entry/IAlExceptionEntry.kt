package com.telmetia.logging.entry

/**
 * An exception without a message of its own.
 */
interface IAlExceptionEntry : IAlEntry {
    val exception: Throwable?
}
