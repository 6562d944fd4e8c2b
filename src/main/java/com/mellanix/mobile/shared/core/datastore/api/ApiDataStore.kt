/*
 * Declares the HTTP calls used by the data layer. In the implementation, each verb method only
 * builds a Fuel Request from a path relative to an API base URL, optional query parameters and
 * headers, and, for some verbs, a body, a base URL override, a file or a stream. Nothing is sent
 * until handleRequest executes that Request and turns its outcome into a Resource, so callers
 * build first, may adjust the Request, then hand it over.
 */
package com.mellanix.mobile.shared.core.datastore.api

import com.github.kittinunf.fuel.core.Request
import java.io.File
import java.io.InputStream

interface ApiDataStore {
    /**
     * Unlike the other verbs, GET has no baseUrl parameter.
     */
    fun get(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any?>>? = null
    ): Request
    fun post(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any?>>? = null,
        body: String? = null,
        baseUrl: String? = null
    ): Request
    fun patch(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any?>>? = null,
        body: String? = null,
        baseUrl: String? = null
    ): Request
    fun put(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any?>>? = null,
        body: String? = null,
        baseUrl: String? = null
    ): Request
    fun delete(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any?>>? = null,
        baseUrl: String? = null
    ): Request
    fun link(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any?>>? = null,
        baseUrl: String? = null
    ): Request
    /**
     * file is nullable but has no default, so callers must pass it by name even when it is null.
     */
    fun upload(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any?>>? = null,
        baseUrl: String? = null,
        file: File?,
        fileFieldName: String? = null
    ): Request
    fun uploadStream(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        headers: List<Pair<String, Any?>>? = null,
        baseUrl: String? = null,
        stream: InputStream,
        fieldName: String,
        filename: String?
    ): Request
    fun handleRequest(request: Request): Resource<InputStream>
}
