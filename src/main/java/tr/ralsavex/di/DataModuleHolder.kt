package tr.ralsavex.di

/**
 * The data module (Koin): the databases, the HTTP APIs, the repositories and the analytics use
 * cases; its definitions are in org.koin.ksp.generated.tr_ralsavex_di_DataModule.
 */
class DataModuleHolder
