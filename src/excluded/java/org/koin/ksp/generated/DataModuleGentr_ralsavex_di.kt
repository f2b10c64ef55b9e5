/*
 * Declares one Koin module that builds the data layer: four Room databases and their DAOs, one
 * shared HTTP client, five API clients made through Ktorfit with fixed base URLs, and the
 * repositories, data sources and use cases built on them. Each provider function takes the Koin
 * scope and pulls its dependencies with get, so databases and API clients feed data sources and
 * repositories, which in turn feed use cases. Every definition from the first through
 * configureTideInterstitialUseCase is a single, created on its first get and then shared; the rest
 * are factories that build a new object on each get. Koin creates nothing here until it is asked
 * for, so the order of declarations does not matter, only that each requested type has a
 * definition in some loaded module.
 */
package org.koin.ksp.generated

import analytics2.AnalyticsUtilsKt
import analytics2.MixpanelRemoteDataSource
import analytics2.TidesRemoteDataSource
import analytics2.WeatherApiHolder
import analytics3.AnalyticsRepository
import analytics3.DataHolder
import analytics3.LocationRepository
import analytics3.MapRepository
import analytics3.PlacesRepository
import analytics3.PlanRepository
import analytics3.TidesRepository
import analytics3.WeatherRepository
import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import app.advice.AdviceService
import app.advice.BannerAdUseCase
import app.advice.CurrentLocationUseCase
import app.advice.GetSelmebexPageConfigUseCase
import app.advice.InterstitialAdsController
import app.advice.LocationFlowProvider
import app.advice.LocationStateUpdater
import app.advice.ResolveAddressUseCase
import app.advice.SelmebexConfigUseCase
import app.analytics.AlertRepository
import app.analytics.AnalyticsConfig
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsManager
import app.analytics.CityRepository
import app.analytics.ConsentStore
import app.analytics.EventSink
import app.analytics.EventTracker
import app.analytics.FavoriteRepository
import app.analytics.SearchRepository
import app.analytics.SessionTracker
import app.core.CollectionOverflow
import app.core.LocationSource
import app.core.RemoteFlagProvider
import app.core.RemoteFlagSettings
import app.forecast.api.ForecastApi
import app.forecast.api.WorldTidesApi
import app.location.GeoRepository
import app.location.LocationManager
import app.net.HttpClientSettings
import app.settings.PreferencesRepository
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.startup.AppContextProvider
import app.tide.ForecastCache
import app.tide.TideScreenLoader
import app.util.AppUtils
import app.weather.OpenWeatherApi
import app.weather.OpenWeatherClient
import app.weather2.WeatherForecastRepository
import app.weather2.WeatherSummaryUseCase
import billing.BillingManager
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import places.remote.EventApi
import places.remote.EventApiClient
import places.remote.LocationProvider
import places.remote.PlacesApi
import places.remote.PlacesApiClient
import places.remote.ReverseGeocodeApi
import tr.ralsavex.data.local.db.AnalyticsRoomDatabase
import tr.ralsavex.data.local.db.MapRoomDatabase
import tr.ralsavex.data.local.db.TidesRoomDatabase
import tr.ralsavex.data.local.db.TodoRoomDatabase
import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO
import tr.ralsavex.data.local.db.dao.MapDAO
import tr.ralsavex.data.local.db.dao.PlanDAO
import tr.ralsavex.data.local.db.dao.TideCacheDAO
import tr.ralsavex.di.DataModuleHolder
import tr.ralsavex.utils.RemoteConfigRepository

/**
 * This is a getter, not a stored value: each read runs the module block again and returns a new
 * Module with a new DataModuleHolder inside, so two reads give two separate but identical sets of
 * definitions.
 */
public val tr_ralsavex_di_DataModule: Module
    get() = module {
        // Captured by the definitions that call holder extension functions; those functions read
        // nothing from it, so the holder only acts as their receiver.
        val moduleInstance = DataModuleHolder()
        // The flag provider, and the Dispatchers.Default scope made inside its provider, are
        // created on the first get and then live as long as the container keeps this single.
        single { moduleInstance.defaultHttpClientConfig(this, it) } bind RemoteFlagProvider::class
        // Every get<CoroutineDispatcher>() in this module resolves here, so PlanRepository,
        // AnalyticsRepository and the weather, map, tide and places repositories all receive
        // Dispatchers.IO.
        single { moduleInstance.appSettingsProvider(this, it) } bind CoroutineDispatcher::class
        single { moduleInstance.createAppDatabase(this, it) } bind TodoRoomDatabase::class
        // The DAO provider gets the database single from the scope, so the DAO and PlanRepository
        // work against the same Room instance; the same database-then-DAO pairing repeats for the
        // map, analytics and tides databases.
        single { moduleInstance.createPlanDao(this, it) } bind PlanDAO::class
        single { moduleInstance.configureMapDatabase(this, it) } bind MapRoomDatabase::class
        single { moduleInstance.defineMapDao(this, it) } bind MapDAO::class
        single { moduleInstance.configureAnalyticsDatabase(this, it) } bind AnalyticsRoomDatabase::class
        single { moduleInstance.configureAnalyticsEventDao(this, it) } bind AnalyticsEventDAO::class
        single { moduleInstance.configureTidesDatabase(this, it) } bind TidesRoomDatabase::class
        single { moduleInstance.configureTideCacheDao(this, it) } bind TideCacheDAO::class
        // The one HttpClient that the five API client singles below pull from the scope, so they
        // share its engine and settings.
        single { moduleInstance.buildApiHttpClient(this, it) } bind HttpClient::class
        single { moduleInstance.configurePlacesApi(this, it) } bind PlacesApi::class
        // Registered under LocationProvider, the provider's return type, so
        // get<LocationProvider>() yields the ReverseGeocodeApi built on the geocoding base URL.
        single { moduleInstance.configureReverseGeocodeApi(this, it) } bind LocationProvider::class
        single { moduleInstance.configureOpenWeatherApi(this, it) } bind OpenWeatherApi::class
        single { moduleInstance.configureEventApi(this, it) } bind EventApi::class
        single { moduleInstance.configureWorldTidesApi(this, it) } bind WorldTidesApi::class
        // PlanRepository carries a DataHolder binding, as do the four repository factories that
        // follow, so five definitions share that secondary type; getAll<DataHolder>() gathers one
        // instance of each.
        single { createPlanRepository(this, it) } bind DataHolder::class
        // As a single, this repository resolves its factory-made dependencies, the remote event
        // source and AnalyticsUtilsKt, only once, on its first get, and keeps those instances;
        // eight analytics factories below wrap this one object.
        single { create3AnalyticsRepository(this, it) }
        // One shared LocationRepository built with no arguments; the current-location use case,
        // the location flow provider and the state updater all receive this same instance.
        single { createSessionHolder(this, it) }
        // SettingsRepository and PreferencesRepository are both singles over the one SettingsStore
        // single, so they wrap the same store object.
        single { createTodoRepository(this, it) }
        single { createKeyValueSource(this, it) }
        single { createJsonParser(this, it) }
        // Also bound to LocationSource; the createSearchUseCase factory carries the same binding,
        // so two definitions answer to that type.
        single { configuredTideSettingsUseCase(this, it) } bind LocationSource::class
        // One InterstitialAdsController shared by every caller; its RemoteConfigRepository,
        // InterstitialAdsManager and BillingManager have no definition in this module, so another
        // loaded module must supply them or this get fails.
        single { configureTideInterstitialUseCase(this, it) }
        // From here on every definition is a factory: each get builds a new repository or use
        // case, while the DAOs, API clients and stores they reach are still the shared singles.
        factory { configureWeatherRepository(this, it) } bind DataHolder::class
        factory { configureMapRepository(this, it) } bind DataHolder::class
        factory { configureTideRepository(this, it) } bind DataHolder::class
        factory { configurePlacesRepository(this, it) } bind DataHolder::class
        factory { configureTideRouteUseCase(this, it) }
        factory { timeFormatter(this, it) }
        factory { configureSunCalculator(this, it) }
        // Bound to Function2 besides its own type; the location updater factory below has the same
        // binding, so two definitions answer to Function2.
        factory { moonPhaseUseCase(this, it) } bind Function2::class
        factory { createSearchUseCase(this, it) } bind LocationSource::class
        factory { configureLocationUpdater(this, it) } bind Function2::class
        factory { configureSelmebexConfigUseCase(this, it) }
        factory { configureGetSelmebexPageConfigUseCase(this, it) }
        factory { createMapInteractor(this, it) }
        factory { createStringFormatter(this, it) }
        factory { createAstronomyUseCase(this, it) }
        factory { solarTideCalculator(this, it) }
        factory { tidesTracker(this, it) }
        factory { configureAnalyticsRepository(this, it) }
        factory { configureEventSink(this, it) }
        factory { configureAnalyticsLogger(this, it) }
        factory { sunMoonCalculator(this, it) }
        factory { configureSolarCacheHandler(this, it) }
        factory { cacheStore(this, it) }
        factory { configureAnalyticsManager(this, it) }
        factory { configureAnalyticsQueue(this, it) }
        factory { configureLocationRepository(this, it) }
        factory { configureNoteFactory(this, it) }
        factory { configureTideCacheSource(this, it) }
        // These two factories feed the analytics repository single, so as long as only that single
        // asks for them, each runs once.
        factory { configureEmptyStore(this, it) }
        factory { configureTideDataSource(this, it) }
        factory { configureWeatherApiHolder(this, it) }
    }

/**
 * Exposes the same module through the holder type; since it reads the getter, each access also
 * builds a fresh Module.
 */
public val DataModuleHolder.module: Module
    get() = tr_ralsavex_di_DataModule

/**
 * Backs the RemoteFlagProvider single, so this runs once: it builds flag settings from false and a
 * new scope on Dispatchers.Default, and hands both to AppUtils.createSharedStore.
 */
private fun DataModuleHolder.defaultHttpClientConfig(scope: Scope, holder: ParametersHolder): RemoteFlagProvider {
    val settings = RemoteFlagSettings(false)
    val coroutineScope = CoroutineScope(Dispatchers.Default)
    return AppUtils.createSharedStore(settings, coroutineScope)
}

/**
 * Ignores scope and parameters; the value is the IO dispatcher object from kotlinx.coroutines, the
 * same one on every call.
 */
private fun DataModuleHolder.appSettingsProvider(scope: Scope, holder: ParametersHolder): CoroutineDispatcher {
    return Dispatchers.IO
}

private fun DataModuleHolder.createAppDatabase(scope: Scope, holder: ParametersHolder): TodoRoomDatabase {
    val DATABASE_NAME = "planner_todo_database"
    // getDatabasePath gives the file Room will use for this name, so the seed copy lands exactly
    // where the builder below opens the database.
    val file = AppContextProvider.context().getDatabasePath(DATABASE_NAME)
    // Seed the database from the bundled asset on first launch
    if (!file.exists()) {
        // Runs only when that file is absent; opening a missing asset throws, and the exception
        // leaves this provider, so resolving the database fails.
        AppContextProvider.context().assets.open("prepopulated.db").use { input ->
            file.parentFile?.mkdirs()
            // Both use blocks close their stream even if copyTo throws; copyTo moves the asset
            // into the new file in buffered chunks.
            java.io.FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
    }
    // Same name as the seeded file, so Room opens the copied database instead of starting an empty
    // one.
    val builder = Room.databaseBuilder(AppContextProvider.context(), TodoRoomDatabase::class.java, DATABASE_NAME)
    // Room runs query coroutines on Dispatchers.IO and uses the bundled SQLite driver rather than
    // the platform's own SQLite.
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.setDriver(BundledSQLiteDriver())
    }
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

private fun DataModuleHolder.configureMapDatabase(scope: Scope, holder: ParametersHolder): MapRoomDatabase {
    // No seed step: if the pin database file does not exist, Room creates it empty on first open.
    val DATABASE_NAME = "pin_database"
    val builder = Room.databaseBuilder(AppContextProvider.context(), MapRoomDatabase::class.java, DATABASE_NAME)
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.setDriver(BundledSQLiteDriver())
    }
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.setDriver(BundledSQLiteDriver())
    }
    return builder.build()
}

private fun DataModuleHolder.defineMapDao(scope: Scope, holder: ParametersHolder): MapDAO {
    val database: MapRoomDatabase = scope.get<MapRoomDatabase>()
    return database.getMapDao()
}

private fun DataModuleHolder.configureAnalyticsDatabase(scope: Scope, holder: ParametersHolder): AnalyticsRoomDatabase {
    val DATABASE_NAME = "analytics_database"
    val builder = Room.databaseBuilder(AppContextProvider.context(), AnalyticsRoomDatabase::class.java, DATABASE_NAME)
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.setDriver(BundledSQLiteDriver())
    }
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.setDriver(BundledSQLiteDriver())
    }
    return builder.build()
}

private fun DataModuleHolder.configureAnalyticsEventDao(scope: Scope, holder: ParametersHolder): AnalyticsEventDAO {
    val database: AnalyticsRoomDatabase = scope.get<AnalyticsRoomDatabase>()
    return database.getAnalyticsEventDao()
}

private fun DataModuleHolder.configureTidesDatabase(scope: Scope, holder: ParametersHolder): TidesRoomDatabase {
    val DATABASE_NAME = "tides_database"
    val builder = Room.databaseBuilder(AppContextProvider.context(), TidesRoomDatabase::class.java, DATABASE_NAME)
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.setDriver(BundledSQLiteDriver())
    }
    run {
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.setDriver(BundledSQLiteDriver())
    }
    return builder.build()
}

private fun DataModuleHolder.configureTideCacheDao(scope: Scope, holder: ParametersHolder): TideCacheDAO {
    val database: TidesRoomDatabase = scope.get<TidesRoomDatabase>()
    return database.getTideCacheDao()
}

private fun DataModuleHolder.buildApiHttpClient(scope: Scope, holder: ParametersHolder): HttpClient {
    // Passes the default settings and an empty configuration block, so the client gets nothing
    // beyond what CollectionOverflow.buildClient applies for those defaults.
    return CollectionOverflow.buildClient(HttpClientSettings.DEFAULT) { }
}

private fun DataModuleHolder.configurePlacesApi(scope: Scope, holder: ParametersHolder): PlacesApi {
    val client: HttpClient = scope.get<HttpClient>()
    // Each API client gets its own Ktorfit with a fixed base URL and the shared client; only the
    // base URL and the generated class differ among the five providers.
    val ktorfit = Ktorfit.Builder().baseUrl("https://places.googleapis.com/v1/").httpClient(client).build()
    // The generated implementation is built directly from the Ktorfit's base URL and client, plus
    // a converter helper tied to that same Ktorfit instance.
    return places.remote.PlacesApiClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun DataModuleHolder.configureReverseGeocodeApi(scope: Scope, holder: ParametersHolder): LocationProvider {
    val client: HttpClient = scope.get<HttpClient>()
    val ktorfit = Ktorfit.Builder().baseUrl("https://maps.googleapis.com/maps/api/").httpClient(client).build()
    return places.remote.ReverseGeocodeApi(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun DataModuleHolder.configureOpenWeatherApi(scope: Scope, holder: ParametersHolder): OpenWeatherApi {
    val client: HttpClient = scope.get<HttpClient>()
    val ktorfit = Ktorfit.Builder().baseUrl("https://api.openweathermap.org/data/").httpClient(client).build()
    return app.weather.OpenWeatherClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun DataModuleHolder.configureEventApi(scope: Scope, holder: ParametersHolder): EventApi {
    val client: HttpClient = scope.get<HttpClient>()
    val ktorfit = Ktorfit.Builder().baseUrl("https://api-eu.mixpanel.com/").httpClient(client).build()
    return places.remote.EventApiClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun DataModuleHolder.configureWorldTidesApi(scope: Scope, holder: ParametersHolder): WorldTidesApi {
    val client: HttpClient = scope.get<HttpClient>()
    val ktorfit = Ktorfit.Builder().baseUrl("https://www.worldtides.info/api/").httpClient(client).build()
    return app.forecast.api.ForecastApi(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

private fun createPlanRepository(scope: Scope, holder: ParametersHolder): PlanRepository {
    return PlanRepository(scope.get<CoroutineDispatcher>(), scope.get<TodoRoomDatabase>())
}

private fun create3AnalyticsRepository(scope: Scope, holder: ParametersHolder): AnalyticsRepository {
    // All five arguments resolve inside this module: the remote event source and AnalyticsUtilsKt
    // are factories, while the settings repository, dispatcher and analytics event DAO are
    // singles.
    return AnalyticsRepository(scope.get<MixpanelRemoteDataSource>(), scope.get<SettingsRepository>(), scope.get<CoroutineDispatcher>(), scope.get<AnalyticsEventDAO>(), scope.get<AnalyticsUtilsKt>())
}

private fun createSessionHolder(scope: Scope, holder: ParametersHolder): LocationRepository {
    return LocationRepository()
}

private fun createTodoRepository(scope: Scope, holder: ParametersHolder): SettingsRepository {
    return SettingsRepository(scope.get<SettingsStore>())
}

private fun createKeyValueSource(scope: Scope, holder: ParametersHolder): PreferencesRepository {
    return PreferencesRepository(scope.get<SettingsStore>())
}

private fun createJsonParser(scope: Scope, holder: ParametersHolder): SettingsStore {
    return SettingsStore()
}

private fun configuredTideSettingsUseCase(scope: Scope, holder: ParametersHolder): CurrentLocationUseCase {
    // LocationManager has no definition in this module, so resolving this single needs another
    // loaded module that provides it.
    return CurrentLocationUseCase(scope.get<LocationRepository>(), scope.get<LocationManager>())
}

private fun configureTideInterstitialUseCase(scope: Scope, holder: ParametersHolder): InterstitialAdsController {
    return InterstitialAdsController(scope.get<RemoteConfigRepository>(), scope.get<app.ads.InterstitialAdsManager>(), scope.get<billing.BillingManager>())
}

private fun configureWeatherRepository(scope: Scope, holder: ParametersHolder): WeatherRepository {
    // WeatherApiHolder is a factory, so each new WeatherRepository gets a new holder around the
    // shared weather API single; RemoteConfigRepository must come from another module.
    return WeatherRepository(scope.get<CoroutineDispatcher>(), scope.get<WeatherApiHolder>(), scope.get<RemoteConfigRepository>())
}

private fun configureMapRepository(scope: Scope, holder: ParametersHolder): MapRepository {
    return MapRepository(scope.get<CoroutineDispatcher>(), scope.get<MapDAO>())
}

private fun configureTideRepository(scope: Scope, holder: ParametersHolder): TidesRepository {
    // TidesRemoteDataSource is a factory, so each TidesRepository gets its own data source, though
    // all of them use the shared tides API and tide cache DAO.
    return TidesRepository(scope.get<CoroutineDispatcher>(), scope.get<TidesRemoteDataSource>(), scope.get<RemoteConfigRepository>())
}

private fun configurePlacesRepository(scope: Scope, holder: ParametersHolder): PlacesRepository {
    return PlacesRepository(scope.get<CoroutineDispatcher>(), scope.get<PlacesApi>())
}

private fun configureTideRouteUseCase(scope: Scope, holder: ParametersHolder): ForecastCache {
    // Each ForecastCache gets a new TidesRepository and a new TideScreenLoader, since both are
    // factories.
    return ForecastCache(scope.get<TidesRepository>(), scope.get<TideScreenLoader>())
}

private fun timeFormatter(scope: Scope, holder: ParametersHolder): TideScreenLoader {
    return TideScreenLoader()
}

private fun configureSunCalculator(scope: Scope, holder: ParametersHolder): AdviceService {
    // Receives the PreferencesRepository single, which wraps the shared SettingsStore.
    return AdviceService(scope.get<PreferencesRepository>())
}

private fun moonPhaseUseCase(scope: Scope, holder: ParametersHolder): ResolveAddressUseCase {
    // GeoRepository has no definition in this module and must come from another loaded module.
    return ResolveAddressUseCase(scope.get<GeoRepository>())
}

private fun createSearchUseCase(scope: Scope, holder: ParametersHolder): LocationFlowProvider {
    return LocationFlowProvider(scope.get<LocationRepository>())
}

private fun configureLocationUpdater(scope: Scope, holder: ParametersHolder): LocationStateUpdater {
    return LocationStateUpdater(scope.get<LocationRepository>())
}

private fun configureSelmebexConfigUseCase(scope: Scope, holder: ParametersHolder): SelmebexConfigUseCase {
    // GetSelmebexPageConfigUseCase is a factory, so each SelmebexConfigUseCase gets a new one.
    return SelmebexConfigUseCase(scope.get<GetSelmebexPageConfigUseCase>(), scope.get<BillingManager>())
}

private fun configureGetSelmebexPageConfigUseCase(scope: Scope, holder: ParametersHolder): GetSelmebexPageConfigUseCase {
    return GetSelmebexPageConfigUseCase(scope.get<RemoteConfigRepository>())
}

private fun createMapInteractor(scope: Scope, holder: ParametersHolder): WeatherSummaryUseCase {
    // Both dependencies are factories, so each summary use case is built over a fresh
    // WeatherRepository and WeatherForecastRepository.
    return WeatherSummaryUseCase(scope.get<WeatherRepository>(), scope.get<WeatherForecastRepository>())
}

private fun createStringFormatter(scope: Scope, holder: ParametersHolder): WeatherForecastRepository {
    return WeatherForecastRepository(scope.get<PreferencesRepository>())
}

private fun createAstronomyUseCase(scope: Scope, holder: ParametersHolder): BannerAdUseCase {
    return BannerAdUseCase(scope.get<RemoteConfigRepository>(), scope.get<billing.BillingManager>())
}

private fun configureAnalyticsRepository(scope: Scope, holder: ParametersHolder): app.analytics.AnalyticsRepository {
    // This is the app.analytics AnalyticsRepository, built anew on each get around the analytics3
    // AnalyticsRepository single imported above; the two types share a name.
    return app.analytics.AnalyticsRepository(scope.get<AnalyticsRepository>())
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

private fun configureAnalyticsManager(scope: Scope, holder: ParametersHolder): AnalyticsManager {
    // AnalyticsManager pulls a new AnalyticsConfig and a new AnalyticsLogger, and both of those
    // wrap the same analytics repository single.
    return AnalyticsManager(scope.get<AnalyticsConfig>(), scope.get<AnalyticsLogger>())
}

private fun configureAnalyticsQueue(scope: Scope, holder: ParametersHolder): SearchRepository {
    // SearchRepository, CityRepository and FavoriteRepository are each given the analytics event
    // DAO single, so all three work against the analytics database.
    return SearchRepository(scope.get<AnalyticsEventDAO>())
}

private fun configureLocationRepository(scope: Scope, holder: ParametersHolder): CityRepository {
    return CityRepository(scope.get<AnalyticsEventDAO>())
}

private fun configureNoteFactory(scope: Scope, holder: ParametersHolder): FavoriteRepository {
    return FavoriteRepository(scope.get<AnalyticsEventDAO>())
}

private fun configureTideCacheSource(scope: Scope, holder: ParametersHolder): TidesRemoteDataSource {
    // Pairs the tides API single with the tide cache DAO single; a new data source on each get.
    return TidesRemoteDataSource(scope.get<WorldTidesApi>(), scope.get<TideCacheDAO>())
}

private fun configureEmptyStore(scope: Scope, holder: ParametersHolder): AnalyticsUtilsKt {
    return AnalyticsUtilsKt()
}

private fun configureTideDataSource(scope: Scope, holder: ParametersHolder): MixpanelRemoteDataSource {
    // Wraps the EventApi single, whose base URL is the fixed analytics endpoint.
    return MixpanelRemoteDataSource(scope.get<EventApi>())
}

private fun configureWeatherApiHolder(scope: Scope, holder: ParametersHolder): WeatherApiHolder {
    // A new holder on each get, around the one weather API client.
    return WeatherApiHolder(scope.get<OpenWeatherApi>())
}

private fun tidesTracker(scope: Scope, holder: ParametersHolder): EventTracker {
    // Passes both AnalyticsRepository types: the analytics3 single and a fresh app.analytics
    // wrapper that itself holds that single.
    return EventTracker(scope.get<AnalyticsRepository>(), scope.get<app.analytics.AnalyticsRepository>())
}
