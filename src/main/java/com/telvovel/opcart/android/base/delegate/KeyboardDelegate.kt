/*
 * Exposes the host's KeyboardManager to code that works through this contract.
 */
package com.telvovel.opcart.android.base.delegate

import com.telvovel.opcart.android.base.manager.KeyboardManager

interface KeyboardDelegate {
    val keyboardManager: KeyboardManager
}
