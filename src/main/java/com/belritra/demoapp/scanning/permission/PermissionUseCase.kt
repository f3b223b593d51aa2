/*
 * Binds one permission string to the shared repository. Requests always ask for that permission,
 * and results for any other permission get InvalidRequest without reaching the repository.
 */
package com.belritra.demoapp.scanning.permission

import kotlinx.coroutines.flow.Flow

class PermissionUseCase(
    private val permissionRepository: PermissionRepository,
    private val permissionToRequest: String
) : PermissionHandler {

    /**
     * Every handler returns a flow over the same repository channel, so this flow also carries
     * requests made by handlers for other permissions.
     */
    override val permissionRequestFlow: Flow<Pair<String, Int>>
        get() = permissionRepository.getRequestPermissionFlow()

    override fun requestPermission() {
        permissionRepository.requestPermission(permissionToRequest)
    }

    override fun handlePermissionResult(
        permission: String,
        grantResult: Int,
        requestCode: Int
    ): PermissionResult {
        return if (permissionToRequest == permission) {
            permissionRepository.handlePermissionResult(permission, grantResult, requestCode)
        } else {
            PermissionResult.InvalidRequest
        }
    }
}
