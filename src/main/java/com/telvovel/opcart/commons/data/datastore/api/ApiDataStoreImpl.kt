/*
 * Builds Fuel requests against the API base URL of the current session, and runs them to produce
 * Resource results. Each builder method joins the path to baseApiUrl and adds any caller headers.
 * Some also add a body or multipart parts. The builder then returns the request without sending
 * it; handleRequest is the step that actually executes it. The session is read again on every
 * baseApiUrl access, so a session change affects the next request that is built.
 */
package com.telvovel.opcart.commons.data.datastore.api

import com.github.kittinunf.fuel.core.BlobDataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.UploadRequest
import com.github.kittinunf.result.Result
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.model.OpSession
import com.telvovel.opcart.commons.utility.withBaseUrl
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import javax.inject.Inject

open class ApiDataStoreImpl @Inject constructor(
    private var client: FuelManager,
    private val sessionDataStore: OpSessionDataStore
) : ApiDataStore {

    private val session: OpSession get() = sessionDataStore.session()
    /**
     * Open so that a subclass can aim requests at another host; each builder below resolves it
     * once per call, before the request is created.
     */
    open val baseApiUrl: String get() = session.baseApiUrl

    override fun get(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any>>?
    ): Request {
        // Fuel appends the parameters to the URL query string for GET; a null list adds nothing,
        // and a null headers list leaves the request with only Fuel's defaults.
        val request = client.get(withBaseUrl(baseApiUrl, path), parameters)
        if (headers != null) {
            headers.forEach { request.header(it) }
        }
        return request
    }

    override fun post(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any>>?,
        body: String?,
        baseUrl: String?
    ): Request {
        val request = client.post(withBaseUrl(baseApiUrl, path), parameters)
        if (headers != null) {
            headers.forEach { request.header(it) }
        }
        // Both null and empty bodies are skipped, so an empty string never sets a body; an empty
        // POST is sent as it is.
        if (!body.isNullOrEmpty()) {
            request.body(body)
        }
        return request
    }

    override fun patch(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any>>?,
        body: String?,
        baseUrl: String?
    ): Request {
        val request = client.patch(withBaseUrl(baseApiUrl, path), parameters)
        if (headers != null) {
            headers.forEach { request.header(it) }
        }
        if (!body.isNullOrEmpty()) {
            request.body(body)
        }
        return request
    }

    override fun put(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any>>?,
        baseUrl: String?
    ): Request {
        val request = client.put(withBaseUrl(baseApiUrl, path), parameters)
        if (headers != null) {
            headers.forEach { request.header(it) }
        }
        return request
    }

    override fun delete(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any>>?,
        baseUrl: String?
    ): Request {
        val request = client.delete(withBaseUrl(baseApiUrl, path), parameters)
        if (headers != null) {
            headers.forEach { request.header(it) }
        }
        return request
    }

    override fun link(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any>>?,
        baseUrl: String?
    ): Request {
        // LINK is sent as a POST with a method override header
        val request = client.post(withBaseUrl(baseApiUrl, path), parameters)
        // This override header is added before the caller's headers are applied, so it goes out on
        // every link request.
        request.header("x-http-method-override", "LINK")
        if (headers != null) {
            headers.forEach { request.header(it) }
        }
        return request
    }

    override fun upload(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any>>?,
        baseUrl: String?,
        file: File?,
        fileFieldName: String?
    ): Request {
        val request: UploadRequest =
            client.upload(withBaseUrl(baseApiUrl, path), Method.POST, parameters)
        if (headers != null) {
            headers.forEach { request.header(it) }
        }
        if (file != null) {
            // The part name falls back to the file's base name, so report.pdf becomes report; a
            // null file sends only the parameters, which Fuel encodes as form parts of the
            // multipart body.
            request.add(FileDataPart(file, name = fileFieldName ?: file.nameWithoutExtension))
        }
        return request
    }

    override fun uploadStream(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any>>?,
        baseUrl: String?,
        stream: InputStream,
        fieldName: String,
        filename: String?
    ): Request {
        val request: UploadRequest =
            client.upload(withBaseUrl(baseApiUrl, path), Method.POST, parameters)
        if (headers != null) {
            headers.forEach { request.header(it) }
        }
        // The stream is read when the request runs, not here, so it must stay open until
        // handleRequest completes.
        request.add(BlobDataPart(stream, name = fieldName, filename = filename))
        return request
    }

    /**
     * Runs the request synchronously on the calling thread and reads the whole response into
     * memory. Success bytes are wrapped in a ByteArrayInputStream, and any Fuel error is converted
     * through AppException.from into a Failure.
     */
    override fun handleRequest(request: Request): Resource<InputStream> =
        when (val result = request.response().third) {
            is Result.Failure -> Resource.Failure(AppException.from(result.error))
            is Result.Success -> Resource.Success(ByteArrayInputStream(result.value))
        }

    private fun withBaseUrl(baseApiUrl: String, path: String) = path.withBaseUrl(baseApiUrl)
}
