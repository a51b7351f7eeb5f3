/*
 * Serves one local file over HTTP from an embedded NanoHTTPD server, answering every request with
 * that file's bytes whatever path was asked. startServer tries the requested port, then the port
 * one above it, and keeps the first server that starts in the server field. stopServer stops that
 * server and clears the field, and a later startServer can only run after that.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.logging.AlLog
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response.Status
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.FileInputStream
import java.net.URI

class AlWebServer {

    private var server: NanoHTTPD? = null

    /**
     * Returns the port the server listens on, or null when nothing was started. Example: if the
     * default 8080 fails and 8081 starts, the result is 8081; if both fail, it is null.
     */
    fun startServer(fileUri: URI, requestedPort: Int = 8080): Int? {
        if (server != null) return null  //A server running, not starting a new server.
        if (requestedPort < 1) return null  //Invalid port number provided.

        // Try starting server on requested port.
        var portListenedTo: Int? = requestedPort
        try{
            val startedServer = object : NanoHTTPD(requestedPort) {
                override fun serve(session: IHTTPSession?): Response {
                    return try {
                        val path: String = fileUri.path
                        // The file path comes from the URI given to startServer, so the request's
                        // own URI is never read. The length sent is whatever available() reports
                        // for the newly opened stream.
                        val responseInputStream = SentryFileInputStream.Factory.create(FileInputStream(path), path)
                        return NanoHTTPD.newFixedLengthResponse(
                            Status.OK,
                            "application/octet-stream",
                            responseInputStream,
                            responseInputStream.available().toLong()
                        )
                    }catch (e: Exception){
                        AlLog.e(e)
                        // A failure to open or read the file answers 500 with an empty body.
                        NanoHTTPD.newFixedLengthResponse(Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, "")
                    }
                }
            }
            // Starts listening with a socket read timeout of 1000 ms. The field is set only after
            // start returns, so a failed start leaves server unset.
            startedServer.start(1000)
            server = startedServer
        }catch (e: Exception){
            stopServer()
            AlLog.e(e)
            portListenedTo = null
        }

        // Failed to start on original port, try the next port.
        if(portListenedTo == null){
            // The reported port is set before the attempt and reset to null if this start fails
            // too.
            portListenedTo = requestedPort + 1
            try {
                val startedServer = object : NanoHTTPD(requestedPort + 1) {
                    override fun serve(session: IHTTPSession?): Response {
                        return try {
                            val path: String = fileUri.path
                            val responseInputStream = SentryFileInputStream.Factory.create(FileInputStream(path), path)
                            NanoHTTPD.newFixedLengthResponse(
                                Status.OK,
                                "application/octet-stream",
                                responseInputStream,
                                responseInputStream.available().toLong()
                            )
                        } catch (e: Exception) {
                            AlLog.e(e)
                            NanoHTTPD.newFixedLengthResponse(Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, "")
                        }
                    }
                }
                startedServer.start(1000)
                server = startedServer
            } catch (e: Exception) {
                stopServer()
                AlLog.e(e)
                portListenedTo = null
            }
        }
        return portListenedTo
    }

    /**
     * Clearing the field is what lets startServer pass its first check again.
     */
    fun stopServer(){
        server?.stop()
        server = null
    }


}
