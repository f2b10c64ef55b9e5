package tides

/**
 * Maps the tides data to the tides card's state (app.tide.TideScreenLoader.loadState, not built
 * yet: the tides card's job). The view model only holds it.
 */
class TidesMapper
