/*
 * Defines an empty Koin module, reachable directly or through any NativeModuleKey receiver.
 */
package org.koin.ksp.generated

import selnodex.bridge.NativeModuleKey
import org.koin.core.module.Module
import org.koin.dsl.module

public val tr_ralsavex_di_NativeModule: Module get() = module {
}

public val NativeModuleKey.module: Module get() = tr_ralsavex_di_NativeModule
