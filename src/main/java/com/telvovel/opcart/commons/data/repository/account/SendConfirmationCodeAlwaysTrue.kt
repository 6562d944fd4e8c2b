/*
 * Maps any input stream to true without reading from it.
 */
package com.telvovel.opcart.commons.data.repository.account

import java.io.InputStream

private object SendConfirmationCodeAlwaysTrue: (InputStream) -> Boolean{
    override fun invoke(stream: InputStream) = true
}
