package com.telmetia.logging.entry

/**
 * One log entry: its level, category and the action it tells of.
 */
interface IAlEntry {
    val level: String
    val category: String
    val action: String
}
