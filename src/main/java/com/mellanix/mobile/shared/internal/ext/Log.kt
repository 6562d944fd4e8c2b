/*
 * Logging extensions on any object that forward to android.util.Log at verbose, debug, info,
 * warning or error level. Each public function passes its level's Log overloads to one shared
 * private log, which checks the onlyInDebugMode gate before resolving the message and building a
 * tag from the current thread name and the caller's class name.
 */
package com.mellanix.mobile.shared.internal.ext

import android.util.Log
import kotlin.reflect.KClass
import kotlin.reflect.full.companionObject

@SuppressWarnings("NestedBlockDepth")
fun Any.logv(
    message: String?,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    throwable: Throwable? = null,
    lazyMessage: () -> String = { "" }
) {
    // Log::v is passed twice so that each function type selects a different overload: the
    // two-argument one for plain messages and the three-argument one when a throwable is given.
    log(
        thisObj = this,
        message = message,
        onlyInDebugMode = onlyInDebugMode,
        enclosingClass = enclosingClass,
        throwable = throwable,
        logFun1 = Log::v,
        logFun2 = Log::v,
        lazyMessage = lazyMessage
    )
}

@SuppressWarnings("NestedBlockDepth")
fun Any.logd(
    message: String?,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    throwable: Throwable? = null,
    lazyMessage: () -> String = { "" }
) {
    log(
        thisObj = this,
        message = message,
        onlyInDebugMode = onlyInDebugMode,
        enclosingClass = enclosingClass,
        throwable = throwable,
        logFun1 = Log::d,
        logFun2 = Log::d,
        lazyMessage = lazyMessage
    )
}

@SuppressWarnings("NestedBlockDepth")
fun Any.logi(
    message: String?,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    throwable: Throwable? = null,
    lazyMessage: () -> String = { "" }
) {
    log(
        thisObj = this,
        message = message,
        onlyInDebugMode = onlyInDebugMode,
        enclosingClass = enclosingClass,
        throwable = throwable,
        logFun1 = Log::i,
        logFun2 = Log::i,
        lazyMessage = lazyMessage
    )
}

@SuppressWarnings("NestedBlockDepth")
fun Any.logw(
    message: String?,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    throwable: Throwable? = null,
    lazyMessage: () -> String = { "" }
) {
    log(
        thisObj = this,
        message = message,
        onlyInDebugMode = onlyInDebugMode,
        enclosingClass = enclosingClass,
        throwable = throwable,
        logFun1 = Log::w,
        logFun2 = Log::w,
        lazyMessage = lazyMessage
    )
}

@SuppressWarnings("NestedBlockDepth")
fun Any.loge(
    message: String?,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    throwable: Throwable? = null,
    lazyMessage: () -> String = { "" }
) {
    log(
        thisObj = this,
        message = message,
        onlyInDebugMode = onlyInDebugMode,
        enclosingClass = enclosingClass,
        throwable = throwable,
        logFun1 = Log::e,
        logFun2 = Log::e,
        lazyMessage = lazyMessage
    )
}


private fun log(
    thisObj: Any,
    message: String?,
    onlyInDebugMode: Boolean,
    enclosingClass: KClass<*>?,
    throwable: Throwable?,
    logFun1: (String, String) -> Int,
    logFun2: (String, String, Throwable?) -> Int,
    lazyMessage: () -> String
) {
    // The message, tag and thread name are all built inside the gate, so lazyMessage is never
    // evaluated when the gate skips logging.
    log(onlyInDebugMode) {
        // An explicit message wins even when it is empty; lazyMessage runs only when message is
        // null.
        val logMessage = message ?: lazyMessage()
        val tag = addThreadSignature(getClassSimpleName(thisObj, enclosingClass))
        if (throwable == null) {
            logFun1.invoke(tag, logMessage)
        } else {
            logFun2.invoke(tag, logMessage, throwable)

        }
    }
}

private fun log(onlyInDebugMode: Boolean, logger: () -> Unit) {
    if (!onlyInDebugMode) {
        logger.invoke()
    }
}


private fun getClassSimpleName(thisObj: Any, enclosingClass: KClass<*>?): String {
    val ofClass = thisObj.javaClass
    // Anonymous objects have a blank simple name, so the caller must supply enclosingClass, or an
    // IllegalArgumentException is thrown from inside the logging call.
    return if (ofClass.simpleName.isBlank()) { // when called from anonymous objects
        enclosingClass?.simpleName
            ?: throw IllegalArgumentException(
                "EnclosingClass cannot be null when invoked from an anonymous class"
            )
    } else {
        unwrapCompanionClass(ofClass).simpleName
    }
}

/**
 * For example, a call made on the main thread from MainActivity yields the tag
 * Thread{main}/MainActivity.
 */
private fun addThreadSignature(tag: String) = "Thread{${Thread.currentThread().name}}/$tag"

// A companion object is reported under its enclosing class
private fun <T : Any> unwrapCompanionClass(ofClass: Class<T>): Class<*> {
    // A top-level class has no enclosing class and is returned unchanged. A nested class is
    // swapped for its outer class only when it is that class's companion, so Foo.Companion becomes
    // Foo while Foo.Inner stays Inner.
    return ofClass.enclosingClass?.let { enclosingClass ->
        if (enclosingClass.kotlin.companionObject?.java == ofClass) {
            enclosingClass
        } else {
            ofClass
        }
    } ?: ofClass
}
