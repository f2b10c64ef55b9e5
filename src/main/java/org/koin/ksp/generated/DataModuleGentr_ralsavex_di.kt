package org.koin.ksp.generated

import analytics2.AnalyticsRemoteDataSource
import analytics2.FirebaseAnalyticsDataSource
import analytics3.AnalyticsRepository
import analytics3.LocationRepository
import androidx.room.Room
import app.advice.BannerAdUseCase
import app.advice.GetSelmebexPageConfigUseCase
import app.advice.InterstitialAdsController
import app.advice.LocationStateUpdater
import app.advice.SelmebexConfigUseCase
import app.settings.AnalyticsLocalDataSource
import app.update.RemoteConfigManager
import billing.BillingManager
import app.settings.PreferencesRepository
import app.settings.SettingsStore
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import places.remote.EventApi
import startup.AppContextHolder
import tr.ralsavex.data.local.db.AnalyticsRoomDatabase
import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO
import tr.ralsavex.di.DataModuleHolder
import usecases.AlertRepository
import usecases.AnalyticsConfig
import usecases.AnalyticsLogger
import usecases.ConsentStore
import usecases.EventSink
import usecases.EventTracker
import usecases.SessionTracker

/**
 * This is a getter, so every read builds a new Module with a new DataModuleHolder. Read it once
 * when starting Koin and load that result.
 */
public val tr_ralsavex_di_DataModule: Module
    get() = module {
        // The first five definitions below call methods on this one holder instance. No factory
        // in this file reads the ParametersHolder, so parameters passed to get are ignored.
        val moduleInstance = DataModuleHolder()
        // Every scope.get<CoroutineDispatcher>() in this module receives Dispatchers.IO, so
        // repository work runs on the IO pool.
        single { moduleInstance.appSettingsProvider(this, it) } bind CoroutineDispatcher::class
        single { moduleInstance.configureAnalyticsDatabase(this, it) } bind AnalyticsRoomDatabase::class
        single { moduleInstance.configureAnalyticsEventDao(this, it) } bind AnalyticsEventDAO::class
        single { moduleInstance.buildApiHttpClient(this, it) } bind HttpClient::class
        single { moduleInstance.configureEventApi(this, it) } bind EventApi::class
        single { create3AnalyticsRepository(this, it) }
        single { createSessionHolder(this, it) }
        single { createTodoRepository(this, it) }
        single { createKeyValueSource(this, it) }
        single { createJsonParser(this, it) }
        // Factories build a new use case on every get; all of them share the analytics
        // repository singleton.
        factory { solarTideCalculator(this, it) }
        factory { tidesTracker(this, it) }
        factory { configureAnalyticsRepository(this, it) }
        factory { configureEventSink(this, it) }
        factory { configureAnalyticsLogger(this, it) }
        factory { sunMoonCalculator(this, it) }
        factory { configureSolarCacheHandler(this, it) }
        factory { cacheStore(this, it) }
        factory { configureEmptyStore(this, it) }
        factory { configureTideDataSource(this, it) }
        single { configureTideInterstitialUseCase(this, it) }
        factory { configureSelmebexConfigUseCase(this, it) }
        factory { configureGetSelmebexPageConfigUseCase(this, it) }
        factory { createAstronomyUseCase(this, it) }
        factory { configureLocationUpdater(this, it) }
    }

/**
 * This returns the same getter, so each read also builds a new Module.
 */
public val DataModuleHolder.module: Module
    get() = tr_ralsavex_di_DataModule

/**
 * The scope runs on Dispatchers.Default and lives as long as this singleton does.
 * RemoteFlagSettings is built with false.
 */

private fun DataModuleHolder.appSettingsProvider(scope: Scope, holder: ParametersHolder): CoroutineDispatcher {
    return Dispatchers.IO
}





private fun DataModuleHolder.configureAnalyticsDatabase(scope: Scope, holder: ParametersHolder): AnalyticsRoomDatabase {
    val DATABASE_NAME = "analytics_database"
    val builder = Room.databaseBuilder(AppContextHolder.appContext(), AnalyticsRoomDatabase::class.java, DATABASE_NAME)
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
    }
    return builder.build()
}

private fun DataModuleHolder.configureAnalyticsEventDao(scope: Scope, holder: ParametersHolder): AnalyticsEventDAO {
    val database: AnalyticsRoomDatabase = scope.get<AnalyticsRoomDatabase>()
    return database.getAnalyticsEventDao()
}



private fun DataModuleHolder.buildApiHttpClient(scope: Scope, holder: ParametersHolder): HttpClient {
    // All Ktorfit APIs share this single client and its settings.
    return HttpClient(OkHttp) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    }
}




private fun DataModuleHolder.configureEventApi(scope: Scope, holder: ParametersHolder): EventApi {
    val client: HttpClient = scope.get<HttpClient>()
    val ktorfit = Ktorfit.Builder().baseUrl("https://api-eu.mixpanel.com/").httpClient(client).build()
    return places.remote.EventApiClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}



private fun create3AnalyticsRepository(scope: Scope, holder: ParametersHolder): AnalyticsRepository {
    // Because this is a singleton, its factory-built dependencies (AnalyticsRemoteDataSource,
    // FirebaseAnalyticsDataSource) are created only once, when it is first resolved. The analytics events it
    // handles go to the analytics database's DAO.
    return AnalyticsRepository(scope.get<AnalyticsRemoteDataSource>(), scope.get<AnalyticsLocalDataSource>(), scope.get<CoroutineDispatcher>(), scope.get<AnalyticsEventDAO>(), scope.get<FirebaseAnalyticsDataSource>())
}


private fun createTodoRepository(scope: Scope, holder: ParametersHolder): AnalyticsLocalDataSource {
    // AnalyticsLocalDataSource and PreferencesRepository wrap the same SettingsStore singleton.
    return AnalyticsLocalDataSource(scope.get<SettingsStore>())
}

private fun createKeyValueSource(scope: Scope, holder: ParametersHolder): PreferencesRepository {
    return PreferencesRepository(scope.get<SettingsStore>())
}

private fun createJsonParser(scope: Scope, holder: ParametersHolder): SettingsStore {
    return SettingsStore()
}


















private fun configureAnalyticsRepository(scope: Scope, holder: ParametersHolder): usecases.AnalyticsRepository {
    // This wraps the analytics3.AnalyticsRepository singleton. The two AnalyticsRepository types
    // share a simple name, which is why this one is fully qualified.
    return usecases.AnalyticsRepository(scope.get<AnalyticsRepository>())
}

private fun solarTideCalculator(scope: Scope, holder: ParametersHolder): AnalyticsConfig {
    return AnalyticsConfig(scope.get<AnalyticsRepository>())
}

private fun configureSolarCacheHandler(scope: Scope, holder: ParametersHolder): AlertRepository {
    return AlertRepository(scope.get<AnalyticsRepository>())
}

private fun configureEventSink(scope: Scope, holder: ParametersHolder): EventSink {
    return EventSink(scope.get<AnalyticsRepository>())
}

private fun sunMoonCalculator(scope: Scope, holder: ParametersHolder): SessionTracker {
    return SessionTracker(scope.get<AnalyticsRepository>())
}

private fun cacheStore(scope: Scope, holder: ParametersHolder): ConsentStore {
    return ConsentStore(scope.get<AnalyticsRepository>())
}

private fun configureAnalyticsLogger(scope: Scope, holder: ParametersHolder): AnalyticsLogger {
    return AnalyticsLogger(scope.get<AnalyticsRepository>())
}






private fun configureEmptyStore(scope: Scope, holder: ParametersHolder): FirebaseAnalyticsDataSource {
    return FirebaseAnalyticsDataSource()
}

private fun configureTideDataSource(scope: Scope, holder: ParametersHolder): AnalyticsRemoteDataSource {
    // EventApi is the singleton pointed at the Mixpanel EU host.
    return AnalyticsRemoteDataSource(scope.get<EventApi>())
}


private fun tidesTracker(scope: Scope, holder: ParametersHolder): EventTracker {
    // EventTracker takes both AnalyticsRepository types: the analytics3 singleton and a new
    // usecases wrapper around that same singleton.
    return EventTracker(scope.get<AnalyticsRepository>(), scope.get<usecases.AnalyticsRepository>())
}

private fun configureTideInterstitialUseCase(scope: Scope, holder: ParametersHolder): InterstitialAdsController {
    return InterstitialAdsController(scope.get<RemoteConfigManager>(), scope.get<app.ads.InterstitialAdsManager>(), scope.get<billing.BillingManager>())
}

private fun configureSelmebexConfigUseCase(scope: Scope, holder: ParametersHolder): SelmebexConfigUseCase {
    // GetSelmebexPageConfigUseCase is a factory, so each SelmebexConfigUseCase gets a new one.
    return SelmebexConfigUseCase(scope.get<GetSelmebexPageConfigUseCase>(), scope.get<BillingManager>())
}

private fun configureGetSelmebexPageConfigUseCase(scope: Scope, holder: ParametersHolder): GetSelmebexPageConfigUseCase {
    return GetSelmebexPageConfigUseCase(scope.get<RemoteConfigManager>())
}

private fun createAstronomyUseCase(scope: Scope, holder: ParametersHolder): BannerAdUseCase {
    return BannerAdUseCase(scope.get<RemoteConfigManager>(), scope.get<billing.BillingManager>())
}

private fun createSessionHolder(scope: Scope, holder: ParametersHolder): LocationRepository {
    // This single instance is shared by the location readers and LocationStateUpdater, so they all
    // see the same location state.
    return LocationRepository()
}

private fun configureLocationUpdater(scope: Scope, holder: ParametersHolder): LocationStateUpdater {
    return LocationStateUpdater(scope.get<LocationRepository>())
}
