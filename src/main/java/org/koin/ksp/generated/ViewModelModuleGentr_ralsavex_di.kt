package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models, built by koinViewModel in the screens. A getter, so every read builds a new
 * Module.
 */
public val tr_ralsavex_di_ViewModelModule: Module get() = module {
}
