package selnodex.bridge

/**
 * The manager module (Koin): billing, analytics, trackers, remote config and force update; its
 * definitions are in org.koin.ksp.generated.tr_ralsavex_di_ManagerModule.
 */
class RootScopeHolder
