package com.telmetia.logging.entry

/**
 * A log message with its format arguments.
 */
interface IAlLogEntry : IAlEntry {
    val message: String
    val args: Array<out Any?>
}
