/*
 * Checks runtime permissions through ContextCompat; hasAllPermissions stops at the first
 * permission that is not granted.
 */
package com.drasatro.drasatro.library.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

object PermissionUtils {
    /**
     * A null permission counts as not granted.
     */
    private fun isPermissionGranted(
        context: Context,
        permission: String?,
    ): Boolean = permission != null &&
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasAllPermissions(
        context: Context,
        permissions: Array<String>,
    ): Boolean {
        // An empty array returns true, since no permission is there to fail the check.
        permissions.forEach { permission ->
            if (!isPermissionGranted(context, permission)) {
                return false
            }
        }
        return true
    }
}
