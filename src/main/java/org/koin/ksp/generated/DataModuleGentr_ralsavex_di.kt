/*
 * Declares the Koin module that builds the data layer: four Room databases with their DAOs, one
 * OkHttp client with JSON content negotiation, Ktorfit API clients whose base URLs come from
 * string resources, and the repositories, data sources and use cases built on them. Singles hold
 * the shared infrastructure and the stateful stores, such as the analytics repository, the
 * location repository and the settings store. Factories build new repositories and use cases on
 * each get, wired to those singles. Resolution is lazy, so a definition's place in the block does
 * not matter, only that every type it gets is defined in this or another loaded module.
 */
package org.koin.ksp.generated

import analytics2.AnalyticsRemoteDataSource
import analytics2.FirebaseAnalyticsDataSource
import analytics2.TidesRemoteDataSource
import analytics3.AnalyticsRepository
import analytics3.LocationRepository
import analytics3.MapRepository
import analytics3.PlacesRepository
import analytics3.DataHolder
import analytics3.TidesRepository
import analytics2.WeatherApiHolder
import analytics3.WeatherRepository
import app.weather.OpenWeatherApi
import app.weather2.WeatherForecastRepository
import app.weather2.WeatherSummaryUseCase
import app.forecast.api.WorldTidesApi
import app.tide.TideScreenLoader
import analytics3.PlanRepository
import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import app.advice.BannerAdUseCase
import app.advice.GetSelmebexPageConfigUseCase
import app.advice.InterstitialAdsController
import app.advice.LocationStateUpdater
import app.advice.SelmebexConfigUseCase
import app.advice.LocationFlowProvider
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
import kotlinx.coroutines.CoroutineScope
import app.network.NetworkMonitor
import app.network.NetworkMonitorOptions
import app.network.NetworkMonitorSettings
import app.network.createNetworkMonitor
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import places.remote.EventApi
import places.remote.PlacesApi
import startup.AppContextHolder
import tr.ralsavex.R
import tr.ralsavex.data.local.db.AnalyticsRoomDatabase
import tr.ralsavex.data.local.db.MapRoomDatabase
import tr.ralsavex.data.local.db.TodoRoomDatabase
import tr.ralsavex.data.local.db.dao.PlanDAO
import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO
import tr.ralsavex.data.local.db.dao.MapDAO
import tr.ralsavex.data.local.db.TidesRoomDatabase
import tr.ralsavex.data.local.db.dao.TideCacheDAO
import tr.ralsavex.di.DataModuleHolder
import usecases.AlertRepository
import usecases.AnalyticsConfig
import usecases.AnalyticsLogger
import usecases.ConsentStore
import usecases.EventSink
import usecases.EventTracker
import usecases.SessionTracker

/**
 * A getter: each read runs the block again, giving a new Module and a new DataModuleHolder.
 */
public val tr_ralsavex_di_DataModule: Module
    get() = module {
        // The first six definitions below call methods on this one holder instance. No factory
        // in this file reads the ParametersHolder, so parameters passed to get are ignored.
        val moduleInstance = DataModuleHolder()
        single { moduleInstance.defaultHttpClientConfig(this, it) } bind NetworkMonitor::class
        // Every get<CoroutineDispatcher>() here resolves to this single, so the plan, analytics,
        // tides, map, places and weather repositories all receive Dispatchers.IO.
        single { moduleInstance.appSettingsProvider(this, it) } bind CoroutineDispatcher::class
        // The first get may copy the seed database into place before Room is built, doing that
        // file work on the resolving thread.
        single { moduleInstance.createAppDatabase(this, it) } bind TodoRoomDatabase::class
        single { moduleInstance.createPlanDao(this, it) } bind PlanDAO::class
        single { moduleInstance.configureAnalyticsDatabase(this, it) } bind AnalyticsRoomDatabase::class
        single { moduleInstance.configureAnalyticsEventDao(this, it) } bind AnalyticsEventDAO::class
        single { moduleInstance.configureMapDatabase(this, it) } bind MapRoomDatabase::class
        single { moduleInstance.defineMapDao(this, it) } bind MapDAO::class
        // Shared by the five API client singles: event, places, tides, weather and reverse
        // geocoding.
        single { moduleInstance.buildApiHttpClient(this, it) } bind HttpClient::class
        single { moduleInstance.configureEventApi(this, it) } bind EventApi::class
        single { moduleInstance.configurePlacesApi(this, it) } bind PlacesApi::class
        single { moduleInstance.configureTidesDatabase(this, it) } bind TidesRoomDatabase::class
        single { moduleInstance.configureTideCacheDao(this, it) } bind TideCacheDAO::class
        single { moduleInstance.configureWorldTidesApi(this, it) } bind WorldTidesApi::class
        single { moduleInstance.configureOpenWeatherApi(this, it) } bind OpenWeatherApi::class
        // TidesRepository and WeatherRepository are the only two definitions bound to DataHolder
        // in this module, and both are factories.
        factory { configureTideRepository(this, it) } bind DataHolder::class
        // A new TidesRemoteDataSource on each get, each over the tides API single and the tide
        // cache DAO single.
        factory { configureTideCacheSource(this, it) }
        factory { timeFormatter(this, it) }
        // Declared after the tides definitions; the order does not matter, because Koin builds
        // each single only when it is first requested.
        single { moduleInstance.configureReverseGeocodeApi(this, it) } bind places.remote.LocationProvider::class
        // A single with no extra binding, so only get<CurrentLocationUseCase>() finds it.
        single { configuredTideSettingsUseCase(this, it) }
        factory { moonPhaseUseCase(this, it) }
        factory { configureSunCalculator(this, it) }
        single { createPlanRepository(this, it) }
        single { create3AnalyticsRepository(this, it) }
        // The one LocationRepository shared by the current-location use case, the location flow
        // provider and the state updater.
        single { createSessionHolder(this, it) }
        single { createTodoRepository(this, it) }
        single { createKeyValueSource(this, it) }
        single { createJsonParser(this, it) }
        // Factories build a new use case on every get; all of them share the analytics
        // repository singleton.
        factory { solarTideCalculator(this, it) }
        factory { tidesTracker(this, it) }
        factory { configurePlacesRepository(this, it) }
        factory { configureMapRepository(this, it) }
        factory { createSearchUseCase(this, it) }
        factory { configureAnalyticsRepository(this, it) }
        factory { configureEventSink(this, it) }
        factory { configureAnalyticsLogger(this, it) }
        factory { sunMoonCalculator(this, it) }
        factory { configureSolarCacheHandler(this, it) }
        factory { cacheStore(this, it) }
        // These two factories feed the analytics repository single and run once for it, when it is
        // first built; any other direct get builds further instances.
        factory { configureEmptyStore(this, it) }
        factory { configureTideDataSource(this, it) }
        // One shared InterstitialAdsController; RemoteConfigManager, InterstitialAdsManager and
        // BillingManager come from outside this module.
        single { configureTideInterstitialUseCase(this, it) }
        factory { configureSelmebexConfigUseCase(this, it) }
        factory { configureGetSelmebexPageConfigUseCase(this, it) }
        factory { createAstronomyUseCase(this, it) }
        // Each WeatherRepository gets a new WeatherApiHolder, but all those holders wrap the one
        // weather API single.
        factory { configureWeatherRepository(this, it) } bind DataHolder::class
        factory { createMapInteractor(this, it) }
        factory { createStringFormatter(this, it) }
        factory { configureWeatherApiHolder(this, it) }
        factory { configureLocationUpdater(this, it) }
    }

/**
 * The same module through the holder type; each access builds a fresh Module via the getter above.
 */
public val DataModuleHolder.module: Module
    get() = tr_ralsavex_di_DataModule

/**
 * The scope runs on Dispatchers.Default and lives as long as this singleton does.
 * The settings are built with false (the monitor starts when the onboarding starts it).
 */
private fun DataModuleHolder.defaultHttpClientConfig(scope: Scope, holder: ParametersHolder): NetworkMonitor {
    val settings = NetworkMonitorSettings(false)
    val coroutineScope = CoroutineScope(Dispatchers.Default)
    // The settings go in wrapped by NetworkMonitorOptions; the scope is handed over as is and is
    // not kept anywhere else in this file.
    return createNetworkMonitor(NetworkMonitorOptions(settings), coroutineScope)
}

/**
 * Scope and parameters are ignored; the same IO dispatcher object is returned on each call.
 */
private fun DataModuleHolder.appSettingsProvider(scope: Scope, holder: ParametersHolder): CoroutineDispatcher {
    return Dispatchers.IO
}





private fun DataModuleHolder.createAppDatabase(scope: Scope, holder: ParametersHolder): TodoRoomDatabase {
    val DATABASE_NAME = "planner_todo_database"
    // getDatabasePath yields the path Room will open for this name, so the copied file is the one
    // the builder uses.
    val file = AppContextHolder.appContext().getDatabasePath(DATABASE_NAME)
    // Seed the database from the bundled asset on first launch
    if (!file.exists()) {
        // Skipped once the file exists; a missing asset or a failed copy throws out of this
        // provider, so resolving the database fails.
        AppContextHolder.appContext().assets.open("prepopulated.db").use { input ->
            file.parentFile?.mkdirs()
            // use closes the output and then the input, even if copyTo throws partway.
            java.io.FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
    }
    // Must match DATABASE_NAME above, or Room would open a different, empty file instead of the
    // seeded one.
    val builder = Room.databaseBuilder(AppContextHolder.appContext(), TodoRoomDatabase::class.java, DATABASE_NAME)
    // Query coroutines run on Dispatchers.IO, and queries go through the bundled SQLite driver.
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.setDriver(BundledSQLiteDriver())
    }
    return builder.build()
}

private fun DataModuleHolder.createPlanDao(scope: Scope, holder: ParametersHolder): PlanDAO {
    val database: TodoRoomDatabase = scope.get<TodoRoomDatabase>()
    return database.getPlanDao()
}

private fun createPlanRepository(scope: Scope, holder: ParametersHolder): PlanRepository {
    return PlanRepository(scope.get<CoroutineDispatcher>(), scope.get<TodoRoomDatabase>())
}

/**
 * No seed step: Room creates the analytics database empty if it is absent; only the query context
 * is set here.
 */
private fun DataModuleHolder.configureAnalyticsDatabase(scope: Scope, holder: ParametersHolder): AnalyticsRoomDatabase {
    val DATABASE_NAME = "analytics_database"
    val builder = Room.databaseBuilder(AppContextHolder.appContext(), AnalyticsRoomDatabase::class.java, DATABASE_NAME)
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
    }
    return builder.build()
}

private fun DataModuleHolder.configureMapDatabase(scope: Scope, holder: ParametersHolder): MapRoomDatabase {
    val DATABASE_NAME = "pin_database"
    val builder = Room.databaseBuilder(AppContextHolder.appContext(), MapRoomDatabase::class.java, DATABASE_NAME)
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
    }
    return builder.build()
}

private fun DataModuleHolder.defineMapDao(scope: Scope, holder: ParametersHolder): MapDAO {
    val database: MapRoomDatabase = scope.get<MapRoomDatabase>()
    // The map DAO single comes from the one map database single, so every MapRepository factory
    // shares it.
    return database.getMapDao()
}

private fun DataModuleHolder.configureAnalyticsEventDao(scope: Scope, holder: ParametersHolder): AnalyticsEventDAO {
    val database: AnalyticsRoomDatabase = scope.get<AnalyticsRoomDatabase>()
    // The one analytics event DAO, handed to the analytics repository single.
    return database.getAnalyticsEventDao()
}



private fun DataModuleHolder.buildApiHttpClient(scope: Scope, holder: ParametersHolder): HttpClient {
    // All Ktorfit APIs share this single client and its settings.
    return HttpClient(OkHttp) {
        // Content negotiation decodes JSON bodies with this Json; ignoreUnknownKeys lets responses
        // carry fields the models lack without failing the decode.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    }
}




private fun DataModuleHolder.configureEventApi(scope: Scope, holder: ParametersHolder): EventApi {
    val client: HttpClient = scope.get<HttpClient>()
    // The base URL is read from the analytics_endpoint string resource once, when this single is
    // first built.
    val ktorfit = Ktorfit.Builder().baseUrl(AppContextHolder.appContext().getString(tr.ralsavex.R.string.analytics_endpoint)).httpClient(client).build()
    // The generated client is built directly from the Ktorfit's base URL and client, plus a
    // converter helper tied to that same Ktorfit.
    return places.remote.EventApiClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun DataModuleHolder.configurePlacesApi(scope: Scope, holder: ParametersHolder): PlacesApi {
    val client: HttpClient = scope.get<HttpClient>()
    // Keep the trailing slash. Ktorfit resolves relative endpoint paths against the base URL, which
    // is the setting places_base_url.
    val ktorfit = Ktorfit.Builder().baseUrl(AppContextHolder.appContext().getString(R.string.places_base_url)).httpClient(client).build()
    return places.remote.PlacesApiClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun DataModuleHolder.configureTidesDatabase(scope: Scope, holder: ParametersHolder): TidesRoomDatabase {
    val DATABASE_NAME = "tides_database"
    val builder = Room.databaseBuilder(AppContextHolder.appContext(), TidesRoomDatabase::class.java, DATABASE_NAME)
    run {
        // Only the query context is set; Room creates the tides database file empty on first open
        // if it is missing.
        builder.setQueryCoroutineContext(Dispatchers.IO)
    }
    return builder.build()
}

private fun DataModuleHolder.configureTideCacheDao(scope: Scope, holder: ParametersHolder): TideCacheDAO {
    val database: TidesRoomDatabase = scope.get<TidesRoomDatabase>()
    // The single tide cache DAO, shared by every TidesRemoteDataSource factory.
    return database.getTideCacheDao()
}

private fun DataModuleHolder.configureWorldTidesApi(scope: Scope, holder: ParametersHolder): WorldTidesApi {
    val client: HttpClient = scope.get<HttpClient>()
    // The base URL comes from the tides_base_url string resource, read once when this single is
    // built.
    val ktorfit = Ktorfit.Builder().baseUrl(AppContextHolder.appContext().getString(tr.ralsavex.R.string.tides_base_url)).httpClient(client).build()
    return app.forecast.api.ForecastApi(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun configureTideRepository(scope: Scope, holder: ParametersHolder): TidesRepository {
    // RemoteConfigManager has no definition in this module; another loaded module must provide it
    // or this factory fails.
    return TidesRepository(scope.get<CoroutineDispatcher>(), scope.get<TidesRemoteDataSource>(), scope.get<RemoteConfigManager>())
}

private fun timeFormatter(scope: Scope, holder: ParametersHolder): TideScreenLoader {
    // No dependencies; a new TideScreenLoader on each get.
    return TideScreenLoader()
}

private fun configureTideCacheSource(scope: Scope, holder: ParametersHolder): TidesRemoteDataSource {
    // Combines the tides API single with the tide cache DAO single; a new data source on each get.
    return TidesRemoteDataSource(scope.get<WorldTidesApi>(), scope.get<TideCacheDAO>())
}


private fun DataModuleHolder.configureReverseGeocodeApi(scope: Scope, holder: ParametersHolder): places.remote.LocationProvider {
    val client: HttpClient = scope.get<HttpClient>()
    // The base URL is the setting geocode_base_url (the code named https://maps.googleapis.com/maps/api/).
    val ktorfit = Ktorfit.Builder().baseUrl(AppContextHolder.appContext().getString(R.string.geocode_base_url)).httpClient(client).build()
    return places.remote.ReverseGeocodeApi(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun configuredTideSettingsUseCase(scope: Scope, holder: ParametersHolder): app.advice.CurrentLocationUseCase {
    // app.location.LocationManager has no definition in this module and must come from another
    // loaded module.
    return app.advice.CurrentLocationUseCase(scope.get<LocationRepository>(), scope.get<app.location.LocationManager>())
}

private fun configureSunCalculator(scope: Scope, holder: ParametersHolder): app.advice.AdviceService {
    // Receives the PreferencesRepository single, which wraps the shared SettingsStore.
    return app.advice.AdviceService(scope.get<PreferencesRepository>())
}

private fun moonPhaseUseCase(scope: Scope, holder: ParametersHolder): app.advice.ResolveAddressUseCase {
    // GeoRepository has no definition in this module; a new use case is built on each get.
    return app.advice.ResolveAddressUseCase(scope.get<app.location.GeoRepository>())
}

private fun create3AnalyticsRepository(scope: Scope, holder: ParametersHolder): AnalyticsRepository {
    // Because this is a singleton, its factory-built dependencies (AnalyticsRemoteDataSource,
    // FirebaseAnalyticsDataSource) are created only once, when it is first resolved. The analytics events it
    // handles go to the analytics database's DAO.
    return AnalyticsRepository(scope.get<AnalyticsRemoteDataSource>(), scope.get<AnalyticsLocalDataSource>(), scope.get<CoroutineDispatcher>(), scope.get<AnalyticsEventDAO>(), scope.get<FirebaseAnalyticsDataSource>())
}


private fun createSessionHolder(scope: Scope, holder: ParametersHolder): LocationRepository {
    // No arguments; the single makes this the one LocationRepository for the container.
    return LocationRepository()
}

private fun configureMapRepository(scope: Scope, holder: ParametersHolder): MapRepository {
    // A new MapRepository on each get, over the IO dispatcher and the map DAO single.
    return MapRepository(scope.get<CoroutineDispatcher>(), scope.get<MapDAO>())
}

private fun configurePlacesRepository(scope: Scope, holder: ParametersHolder): PlacesRepository {
    // A new PlacesRepository on each get, over the IO dispatcher and the places API single.
    return PlacesRepository(scope.get<CoroutineDispatcher>(), scope.get<PlacesApi>())
}

private fun createSearchUseCase(scope: Scope, holder: ParametersHolder): LocationFlowProvider {
    // Receives the shared LocationRepository, so every flow provider holds the same repository
    // instance.
    return LocationFlowProvider(scope.get<LocationRepository>())
}

private fun createTodoRepository(scope: Scope, holder: ParametersHolder): AnalyticsLocalDataSource {
    // AnalyticsLocalDataSource and PreferencesRepository wrap the same SettingsStore singleton.
    return AnalyticsLocalDataSource(scope.get<SettingsStore>())
}

private fun createKeyValueSource(scope: Scope, holder: ParametersHolder): PreferencesRepository {
    return PreferencesRepository(scope.get<SettingsStore>())
}

private fun createJsonParser(scope: Scope, holder: ParametersHolder): SettingsStore {
    // Built with no arguments; as a single, it is the store behind both settings wrappers.
    return SettingsStore()
}


















private fun configureAnalyticsRepository(scope: Scope, holder: ParametersHolder): usecases.AnalyticsRepository {
    // The usecases AnalyticsRepository is a separate type from the imported analytics3 one; each
    // get wraps the analytics3 single in a new object.
    return usecases.AnalyticsRepository(scope.get<AnalyticsRepository>())
}

private fun solarTideCalculator(scope: Scope, holder: ParametersHolder): AnalyticsConfig {
    // This and the five wrappers that follow each take the same analytics repository single; only
    // the wrapper object is new on each get.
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
    // No arguments; one of the two factory-built sources handed to the analytics repository
    // single.
    return FirebaseAnalyticsDataSource()
}

private fun configureTideDataSource(scope: Scope, holder: ParametersHolder): AnalyticsRemoteDataSource {
    // EventApi is the singleton pointed at the analytics_endpoint setting.
    return AnalyticsRemoteDataSource(scope.get<EventApi>())
}


private fun tidesTracker(scope: Scope, holder: ParametersHolder): EventTracker {
    // EventTracker takes both AnalyticsRepository types: the analytics3 singleton and a new
    // usecases wrapper around that same singleton.
    return EventTracker(scope.get<AnalyticsRepository>(), scope.get<usecases.AnalyticsRepository>())
}

private fun configureTideInterstitialUseCase(scope: Scope, holder: ParametersHolder): InterstitialAdsController {
    // InterstitialAdsManager, BillingManager and RemoteConfigManager all come from outside this
    // module; the controller itself is a single.
    return InterstitialAdsController(scope.get<RemoteConfigManager>(), scope.get<app.ads.InterstitialAdsManager>(), scope.get<billing.BillingManager>())
}

private fun configureSelmebexConfigUseCase(scope: Scope, holder: ParametersHolder): SelmebexConfigUseCase {
    // GetSelmebexPageConfigUseCase is a factory, so each SelmebexConfigUseCase gets a new one.
    return SelmebexConfigUseCase(scope.get<GetSelmebexPageConfigUseCase>(), scope.get<BillingManager>())
}

private fun configureGetSelmebexPageConfigUseCase(scope: Scope, holder: ParametersHolder): GetSelmebexPageConfigUseCase {
    // RemoteConfigManager is resolved from another module; a new use case is built on each get.
    return GetSelmebexPageConfigUseCase(scope.get<RemoteConfigManager>())
}

private fun createAstronomyUseCase(scope: Scope, holder: ParametersHolder): BannerAdUseCase {
    // Gets RemoteConfigManager and BillingManager, neither of which is defined in this module.
    return BannerAdUseCase(scope.get<RemoteConfigManager>(), scope.get<billing.BillingManager>())
}

private fun DataModuleHolder.configureOpenWeatherApi(scope: Scope, holder: ParametersHolder): OpenWeatherApi {
    val client: HttpClient = scope.get<HttpClient>()
    // The base URL is the setting weather_base_url.
    val ktorfit = Ktorfit.Builder().baseUrl(AppContextHolder.appContext().getString(R.string.weather_base_url)).httpClient(client).build()
    // Same generated-client construction as the other APIs, over the shared HttpClient.
    return app.weather.OpenWeatherClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun configureWeatherRepository(scope: Scope, holder: ParametersHolder): WeatherRepository {
    // WeatherApiHolder is a factory, so each repository gets a new holder around the one weather
    // API single.
    return WeatherRepository(scope.get<CoroutineDispatcher>(), scope.get<WeatherApiHolder>(), scope.get<RemoteConfigManager>())
}

private fun createMapInteractor(scope: Scope, holder: ParametersHolder): WeatherSummaryUseCase {
    // Both arguments are factories, so each summary use case is built over a fresh
    // WeatherRepository and WeatherForecastRepository.
    return WeatherSummaryUseCase(scope.get<WeatherRepository>(), scope.get<WeatherForecastRepository>())
}

private fun createStringFormatter(scope: Scope, holder: ParametersHolder): WeatherForecastRepository {
    // Wraps the PreferencesRepository single, so it shares the SettingsStore behind it.
    return WeatherForecastRepository(scope.get<PreferencesRepository>())
}

private fun configureWeatherApiHolder(scope: Scope, holder: ParametersHolder): WeatherApiHolder {
    // Wraps the weather API single; the holder itself is new on each get.
    return WeatherApiHolder(scope.get<OpenWeatherApi>())
}

private fun configureLocationUpdater(scope: Scope, holder: ParametersHolder): LocationStateUpdater {
    // Receives the shared LocationRepository single, like the flow provider and the
    // current-location use case.
    return LocationStateUpdater(scope.get<LocationRepository>())
}
