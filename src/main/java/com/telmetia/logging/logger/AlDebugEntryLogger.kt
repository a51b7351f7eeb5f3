/*
 * Prints log entries to standard output, choosing the layout by the entry's runtime type. Log and
 * exception-log entries go through a private format step that fills the text with the entry's
 * args. Plain exception entries print the exception's own message unformatted. Both exception
 * kinds append the stack trace.
 */
package com.telmetia.logging.logger

import com.telmetia.logging.entry.IAlEntry
import com.telmetia.logging.entry.IAlExceptionEntry
import com.telmetia.logging.entry.IAlExceptionLogEntry
import com.telmetia.logging.entry.IAlLogEntry
import java.io.PrintWriter
import java.io.StringWriter
import java.util.MissingFormatArgumentException

/**
 * Logs [entry] to the console
 */
object AlDebugEntryLogger {
    @JvmStatic
    fun writeEntry(entry: IAlEntry) {
        // Branches are checked in order and the first match wins; an entry of none of the three
        // types prints nothing.
        when (entry) {
            is IAlLogEntry -> println(entry.formatIfPossible("${entry.level}/${entry.category}/${entry.action}: ${entry.message}"))
            is IAlExceptionLogEntry -> {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                // With a null exception the writer stays empty, so only a trailing newline follows
                // the message.
                entry.exception?.printStackTrace(pw)

                // The stack trace is added after formatting, so any "%" in the trace text prints
                // as is.
                println(entry.formatIfPossible("${entry.level}/${entry.category}/${entry.action}: ${entry.message}") + "\n$sw")
            }
            is IAlExceptionEntry -> {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                entry.exception?.printStackTrace(pw)

                // Nothing is formatted here, and a null exception prints the text null in place of
                // the message.
                println("${entry.level}/${entry.category}/${entry.action}: ${entry.exception?.message}\n$sw")
            }
        }
    }

    /**
     * The whole prefixed line is the format string, so a % in level, category or action is read as
     * a specifier too. For example, "took %d ms" with args [5] gives "took 5 ms". Other format
     * errors, such as %d given a string, are not caught and propagate.
     */
    private fun IAlLogEntry.formatIfPossible(message: String) =
        try {
            message.format(*args)
        } catch (e: MissingFormatArgumentException) {
            "`$message` is missing arguments!! ${e.message}"
        }

    private fun IAlExceptionLogEntry.formatIfPossible(message: String) =
        try {
            message.format(*args)
        } catch (e: MissingFormatArgumentException) {
            "`$message` is missing arguments!! ${e.message}"
        }
}
