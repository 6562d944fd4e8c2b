/*
 * Implements ApiDataStore on a Fuel FuelManager, resolving each relative path against a base URL.
 * That URL comes from the current session on every call unless the method takes a baseUrl and the
 * caller passes one. Each builder creates a request, copies in caller headers with non-null
 * values, adds a body or multipart part where it applies, and returns the unsent request.
 * handleRequest then runs it synchronously and wraps the bytes or the error in a Resource.
 */
package com.mellanix.mobile.shared.core.datastore.api

import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.session.Session
import com.mellanix.mobile.shared.internal.ext.withBaseUrl
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.BlobDataPart
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream

open class ApiDataStoreImpl(
    private var client: FuelManager,
    private val sessionDataStore: OpSessionDataStore,
) : ApiDataStore {

    /**
     * Read through sessionDataStore on every access rather than cached, so a session change
     * affects the next request built.
     */
    private val session: Session get() = sessionDataStore.session()
    /**
     * Falls back to an empty string when the session has no base URL. It is open so a subclass can
     * point requests elsewhere.
     */
    open fun getBaseApiUrl(): String = session.baseApiUrl ?: ""
    private fun withBaseUrl(baseApiUrl:String, path:String) = path.withBaseUrl(baseApiUrl)

    override fun get(path: String, parameters: List<Pair<String, Any?>>?, headers: List<Pair<String, Any?>>?): Request {
        val request = client.get(withBaseUrl(getBaseApiUrl(),path), parameters)
        // Headers with a null value are skipped rather than sent; e.g. listOf("A" to "1", "B" to
        // null) adds only A.
        headers?.forEach {
            it.second?.let { value -> request.header(it.first, value) }
        }
        return request;
    }

    override fun post(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any?>>?,
        body: String?,
        baseUrl: String?
    ): Request {
        // A null baseUrl argument sends the request to getBaseApiUrl().
        val request = client.post(withBaseUrl(baseUrl ?: getBaseApiUrl(),path), parameters)
        headers?.forEach {
            it.second?.let { value -> request.header(it.first, value) }
        }
        // A null or empty body leaves the request without a body, so "" and null behave the same.
        if(body?.isNotEmpty() == true) {
            request.body(body)
        }
        return request
    }

    override fun patch(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any?>>?,
        body: String?,
        baseUrl: String?
    ): Request {
        val request = client.patch(withBaseUrl(baseUrl ?: getBaseApiUrl(),path), parameters)
        headers?.forEach {
            it.second?.let { value -> request.header(it.first, value) }
        }
        if(body?.isNotEmpty() == true) {
            request.body(body)
        }
        return request
    }

    override fun put(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any?>>?,
        body: String?,
        baseUrl: String?
    ): Request {
        val request = client.put(withBaseUrl(baseUrl ?: getBaseApiUrl(),path), parameters)
        headers?.forEach {
            it.second?.let { value -> request.header(it.first, value) }
        }
        if(body?.isNotEmpty() == true) {
            request.body(body)
        }
        return request
    }

    override fun delete(path: String, parameters: List<Pair<String, Any?>>?, headers: List<Pair<String, Any?>>?,baseUrl: String?): Request {
        var request = client.delete(withBaseUrl(baseUrl ?: getBaseApiUrl(),path), parameters)
        headers?.forEach {
            it.second?.let { value -> request.header(it.first, value) }
        }
        return request;
    }

    override fun link(path: String, parameters: List<Pair<String, Any?>>?, headers: List<Pair<String, Any?>>?,baseUrl: String?): Request {
        var request = client.post(withBaseUrl(baseUrl ?: getBaseApiUrl(),path), parameters)
        // LINK is sent as a POST with a method-override header
        request.header("x-http-method-override", "LINK")
        headers?.forEach {
            it.second?.let { value -> request.header(it.first, value) }
        }
        return request;
    }

    override fun upload(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any?>>?,
        baseUrl: String?,
        file: File?,
        fileFieldName: String?
    ): Request {
        // Always a multipart POST, unlike post(), which sends a plain string body.
        val request = client.upload(withBaseUrl(baseUrl ?: getBaseApiUrl(),path), Method.POST, parameters)
        headers?.forEach {
            it.second?.let { value -> request.header(it.first, value) }
        }
        // A null file still yields a multipart request, just with no file part. The field name
        // defaults to the file name minus its extension, e.g. report.pdf becomes field report.
        file?.let {f->
            var part = FileDataPart(f, fileFieldName ?: f.nameWithoutExtension)
            request.add(part)
        }
        return request;
    }

    override fun uploadStream(
        path: String,
        parameters: List<Pair<String, Any?>>?,
        headers: List<Pair<String, Any?>>?,
        baseUrl: String?,
        stream: InputStream,
        fieldName: String,
        filename: String?
    ): Request {
        val request = client.upload(withBaseUrl(baseUrl ?: getBaseApiUrl(),path), Method.POST, parameters)
        headers?.forEach {
            it.second?.let { value -> request.header(it.first, value) }
        }
        // The stream is read when the request is executed, not here, so it has to stay readable
        // until handleRequest runs.
        request.add(BlobDataPart(stream, fieldName, filename))
        return request;
    }


    /**
     * Blocks the calling thread until the exchange completes.
     */
    override fun handleRequest(request: Request): Resource<InputStream> {
        // response() returns a triple whose third element is the Result; the request and raw
        // response are dropped.
        return when (val result = request.response().third) {
            is Result.Failure -> {
                Resource.Failure(AppException.from(result.error))
            }

            is Result.Success -> {
                // The whole body is already in memory as a byte array, so the returned stream
                // holds no network connection.
                Resource.Success(
                    ByteArrayInputStream(result.value)
                )
            }
        }
    }
}
