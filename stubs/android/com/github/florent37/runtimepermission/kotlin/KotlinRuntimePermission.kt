// Stand-in for florent37's runtime-permission library (not served here), with the members the app
// calls. It really asks for the runtime permissions, through PermissionX, and calls back with the
// outcome: the accepted block when all are granted, else the onDeclined block.
package com.github.florent37.runtimepermission.kotlin

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

class PermissionResult(val accepted: List<String>, val denied: List<String>)

class KotlinRuntimePermission {
    private var declinedBlock: ((PermissionResult) -> Unit)? = null
    private var declinedResult: PermissionResult? = null

    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission {
        declinedBlock = block
        declinedResult?.let(block)
        return this
    }

    internal fun declined(result: PermissionResult) {
        declinedResult = result
        declinedBlock?.invoke(result)
    }
}

fun FragmentActivity.askPermission(
    vararg permissions: String, acceptedBlock: (PermissionResult) -> Unit
): KotlinRuntimePermission {
    val runtimePermission = KotlinRuntimePermission()
    PermissionX.init(this).permissions(*permissions).request { allGranted, grantedList, deniedList ->
        val result = PermissionResult(grantedList, deniedList)
        if (allGranted) acceptedBlock(result) else runtimePermission.declined(result)
    }
    return runtimePermission
}
