package di

import permissions.PermissionsController
import startup.AppContextHolder

/** The app's one permissions controller, shared by the view models that ask for permissions. */
val sharedPermissionsController: PermissionsController = PermissionsController { AppContextHolder.context }
