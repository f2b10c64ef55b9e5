package app.core

import android.app.Application
import android.content.Context
import app.ads.InterstitialAdsManager
import app.initializer.AppInitializer
import app.preload.PreloadService
import app.warmup.WarmupService
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.tr_ralsavex_di_DataModule
import org.koin.ksp.generated.tr_ralsavex_di_ManagerModule
import org.koin.ksp.generated.tr_ralsavex_di_NativeModule
import org.koin.ksp.generated.tr_ralsavex_di_ViewModelModule

/**
 * The app's Koin modules: the generated Data, Manager, Native and ViewModel modules, and one
 * module giving the application Context, the InterstitialAdsManager made at start and the
 * start-up services that the app root resolves.
 */
object AppModule {
    fun modules(app: Application, interstitialAdsManager: InterstitialAdsManager): List<Module> = listOf(
        module {
            single<Context> { app }
            single { interstitialAdsManager }
            single { AppInitializer(get(), get()) }
            single { PreloadService() }
            single { WarmupService() }
        },
        tr_ralsavex_di_DataModule,
        tr_ralsavex_di_ManagerModule,
        tr_ralsavex_di_NativeModule,
        tr_ralsavex_di_ViewModelModule,
    )
}
