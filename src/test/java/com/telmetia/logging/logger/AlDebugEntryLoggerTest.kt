/*
 * Checks the single line AlDebugEntryLogger prints to standard output: level, category and action
 * joined by slashes, then the formatted message. It also checks the fallback text printed when the
 * message has more format specifiers than arguments.
 */
package com.telmetia.logging.logger

import com.telmetia.logging.entry.IAlLogEntry
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Test

class AlDebugEntryLoggerTest {

    private fun entry(message: String, vararg args: Any?) = object : IAlLogEntry {
        override val level = "I"
        override val category = "BLE"
        override val action = "scan"
        override val message = message
        override val args = args
    }

    /**
     * Redirects System.out to a buffer while block runs and restores it in finally, so a throwing
     * block still gives the console back. The output is trimmed to drop the trailing newline.
     */
    private fun printed(block: () -> Unit): String {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            block()
        } finally {
            System.setOut(console)
        }
        return out.toString().trim()
    }

    @Test
    fun writeEntryFormatsTheMessageOrTellsOfMissingArguments() {
        assertEquals("I/BLE/scan: found 2 locks", printed { AlDebugEntryLogger.writeEntry(entry("found %d locks", 2)) })
        assertEquals("`I/BLE/scan: found %d locks` is missing arguments!! Format specifier '%d'",
            printed { AlDebugEntryLogger.writeEntry(entry("found %d locks")) })
    }
}
