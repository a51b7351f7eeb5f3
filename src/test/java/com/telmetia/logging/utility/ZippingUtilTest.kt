/*
 * Checks that ZippingUtil.getZippedFile archives every file of a folder under its bare file name.
 * It zips a temporary folder holding two logs and reads each entry back as text.
 */
package com.telmetia.logging.utility

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ZippingUtilTest {

    @Test
    fun getZippedFilePutsEachFileOfTheFolderInTheArchive() {
        val folder = Files.createTempDirectory("logs").toFile()
        File(folder, "a.log").writeText("first")
        File(folder, "b.log").writeText("second")
        // The archive path lies beside the folder, not inside it, so the zip is not among the
        // files being archived.
        val zipPath = File(folder.parentFile, folder.name + ".zip").path

        val zip = ZipFile(ZippingUtil.getZippedFile(folder.path, zipPath))

        val texts = zip.entries().toList().associate { it.name to zip.getInputStream(it).reader().readText() }
        assertEquals(mapOf("a.log" to "first", "b.log" to "second"), texts)
    }
}
