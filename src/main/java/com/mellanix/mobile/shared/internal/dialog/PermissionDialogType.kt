/*
 * Picks which message the permission dialog shows and which once-only flag gates it.
 */
package com.mellanix.mobile.shared.internal.dialog

enum class PermissionDialogType {

    GENERIC, POST_ORDER
}
