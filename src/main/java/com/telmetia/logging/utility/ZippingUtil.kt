/*
 * Writes every direct child of a folder into one flat zip archive, one entry per file, named by
 * its bare file name. getZippedFile opens the output, and addFileToZip copies each file through a
 * 1 KB buffer. Sentry's factories wrap both streams.
 */
package com.telmetia.logging.utility

import com.telmetia.logging.AlLog
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZippingUtil {
    private fun addFileToZip(zos: ZipOutputStream, file: File) {
        AlLog.i("Adding file %s to zip.", file.name)

        // A child that can't be opened, such as a subfolder, throws before any zip entry starts
        // and is only logged, so the archive goes on without it.
        try {
            SentryFileInputStream.Factory.create(FileInputStream(file), file).use { fis ->
                val buffer = ByteArray(1024)

                zos.putNextEntry(ZipEntry(file.name))

                while (true) {
                    val length = fis.read(buffer)
                    if (length <= 0) break
                    zos.write(buffer, 0, length)
                }

                zos.closeEntry()
            }
        } catch (e: IOException) {
            AlLog.e(e)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun getZippedFile(inputFolderPath: String, zipOutputPath: String): File {
        // A missing or non-folder input makes listFiles return null, which yields an empty
        // archive. I/O failures are logged and the output File is returned either way, so the
        // return value doesn't show success.
        try {
            SentryFileOutputStream.Factory.create(FileOutputStream(zipOutputPath), zipOutputPath).use { fos ->
                ZipOutputStream(fos).use { zos ->
                    File(inputFolderPath).listFiles()
                        ?.forEach { file ->
                            addFileToZip(zos, file)
                        }
                }
            }
        } catch (e: IOException) {
            AlLog.e(e)
        }
        return File(zipOutputPath)
    }
}
