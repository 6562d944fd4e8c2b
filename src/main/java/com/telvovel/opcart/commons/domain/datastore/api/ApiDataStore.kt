/*
 * Declares the HTTP access contract, with one request builder per verb (get, put, patch, delete,
 * post, link) and two multipart uploads for a file or a stream. Each builder takes a path,
 * optional parameters and headers, and returns a Fuel Request. A caller builds a Request first,
 * then passes it to handleRequest, which reports the outcome as a Resource wrapping the response
 * stream.
 */
package com.telvovel.opcart.commons.domain.datastore.api

import com.github.kittinunf.fuel.core.Request

import java.io.File
import java.io.InputStream

interface ApiDataStore {
    /**
     * get is the only builder with no baseUrl override.
     */
    fun get(path: String, parameters: List<Pair<String, Any?>>? = null, headers: List<Pair<String, Any>>? = null): Request

    fun put(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any>>? = null,
        baseUrl: String? = null
    ): Request

    /**
     * Only patch and post take a raw string body alongside the parameters.
     */
    fun patch(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any>>? = null,
        body: String? = null,
        baseUrl: String? = null
    ): Request

    fun delete(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any>>? = null,
        baseUrl: String? = null
    ): Request

    fun post(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any>>? = null,
        body: String? = null,
        baseUrl: String? = null
    ): Request

    fun link(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any>>? = null,
        baseUrl: String? = null
    ): Request

    /**
     * file has no default and may be null, so callers must pass it explicitly even when empty.
     */
    fun upload(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any>>? = null,
        baseUrl: String? = null,
        file: File?,
        fileFieldName: String? = null
    ): Request

    /**
     * Unlike upload, the stream and field name are required here, and only filename may be null.
     */
    fun uploadStream(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any>>? = null,
        baseUrl: String? = null,
        stream: InputStream,
        fieldName: String,
        filename: String?
    ): Request

    fun handleRequest(request: Request): Resource<InputStream>
}
