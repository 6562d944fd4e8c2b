/*
 * Implements Fuel's Client over java.net.http.HttpClient. Each request's method, URL, body and
 * headers are copied into an HttpRequest, which is sent synchronously. The whole answer is
 * buffered into a byte array that backs Fuel's Response, whatever its status, and redirects are
 * followed.
 */
package com.mellanix.mobile.shared

import com.github.kittinunf.fuel.core.Client
import com.github.kittinunf.fuel.core.Headers
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.requests.DefaultBody
import java.io.ByteArrayInputStream
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Fuel's HTTP client for tests on the JVM. Fuel's own client sends request bodies through HttpURLConnection
 * in streaming mode, where the JDK's implementation drops the body of a 401 answer (Android's keeps it), so
 * a 2FA challenge (401 with tfa_required) could not be read. This one sends the same requests with the
 * JDK's HttpClient.
 */
class JvmHttpClient : Client {

    private val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build()

    override fun executeRequest(request: Request): Response {
        // The request body is read into memory whole; an empty one is sent as no body.
        val body = request.body.toByteArray()
        // The timeout is Fuel's read timeout, but at least 1000 ms, since HttpRequest rejects a
        // zero timeout; a setting of 0 gives 1 s.
        val builder = HttpRequest.newBuilder(request.url.toURI())
            .timeout(Duration.ofMillis(request.executionOptions.timeoutReadInMillisecond.toLong().coerceAtLeast(1_000)))
            .method(
                request.method.value,
                if (body.isEmpty()) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body)
            )
        // Header names are compared in lower case; those in RESTRICTED are left out because
        // HttpRequest's builder throws on them.
        request.headers.forEach { (name, values) ->
            if (name.lowercase() !in RESTRICTED) values.forEach { builder.header(name, it) }
        }
        // ofByteArray keeps the body for every status, 401 included.
        val response = http.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray())
        val data = response.body()
        // HttpClient gives no reason phrase, so the message is empty; the body supplier opens a
        // new stream over the same bytes on each call.
        return Response(
            url = request.url,
            statusCode = response.statusCode(),
            responseMessage = "",
            headers = Headers.from(response.headers().map()),
            contentLength = data.size.toLong(),
            body = DefaultBody.from({ ByteArrayInputStream(data) }, { data.size.toLong() })
        )
    }

    /**
     * Blocks the coroutine's thread for the whole exchange.
     */
    override suspend fun awaitRequest(request: Request): Response = executeRequest(request)

    private companion object {
        val RESTRICTED = setOf("connection", "content-length", "expect", "host", "upgrade")
    }
}
