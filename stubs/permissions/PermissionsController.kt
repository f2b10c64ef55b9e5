package permissions

/**
 * Stands for the runtime-permissions library's PermissionsController (moko-permissions, not served
 * here): the forecast view model holds one; the permission requests that use it are not built.
 */
class PermissionsController
