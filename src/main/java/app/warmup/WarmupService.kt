package app.warmup

/**
 * Start-up service that the app root resolves from Koin, so it is built when the UI starts. The
 * first commit gives it no members.
 */
class WarmupService
