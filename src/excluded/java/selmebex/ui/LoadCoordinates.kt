package selmebex.ui

suspend fun loadCoordinates(viewModel: SelmebexViewModel) {
    // Loading is flagged before the address lookup suspends. The location is written and
    // loading is cleared afterwards.
    viewModel.sendEffect(viewModel) { copy(isLoading = true) }
    val address = viewModel.addressTitleUseCase.resolveAddress(viewModel.coordinate)
    viewModel.sendEffect(viewModel) {
        copy(location = address, isLoading = false)
    }
}
