package com.telmetia.logging.entry

/**
 * A log message with its format arguments and the exception it tells of.
 */
interface IAlExceptionLogEntry : IAlEntry {
    val message: String
    val args: Array<out Any?>
    val exception: Throwable?
}
