package app.di

import dev.icerock.moko.permissions.PermissionsController
import startup.AppContextHolder

/**
 * The one PermissionsController the screens share; a screen binds it to its activity with
 * BindEffect before asking for a permission.
 */
val sharedPermissionsController: PermissionsController by lazy { PermissionsController(AppContextHolder.context) }
