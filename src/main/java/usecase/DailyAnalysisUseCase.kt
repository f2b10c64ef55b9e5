package usecase

/**
 * The day's advice for the place and weather (app.advice.AdviceService.loadAdvice, not built yet:
 * its location holders and string provider are missing). The view model only holds it.
 */
class DailyAnalysisUseCase
