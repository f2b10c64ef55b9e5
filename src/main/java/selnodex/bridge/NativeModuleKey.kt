package selnodex.bridge

/**
 * The native module (Koin); it declares nothing (org.koin.ksp.generated.tr_ralsavex_di_NativeModule).
 */
class NativeModuleKey
