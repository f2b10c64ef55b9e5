package tides

/**
 * The tides data the forecast view model loads (analytics3.TidesRepository, with its remote data
 * source and cache, which are not built yet: the tides card's job). The view model only holds it.
 */
class GetTidesUseCase
