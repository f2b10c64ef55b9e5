package selmebex.ui

suspend fun loadCoordinates(viewModel: SelmebexViewModel) {
    // Loading is flagged before the address lookup suspends. Only the location is written
    // afterwards.
    viewModel.sendEffect(viewModel) { copy(isLoading = true) }
    val address = viewModel.addressTitleUseCase.resolveAddress(viewModel.coordinate)
    viewModel.sendEffect(viewModel) {
        copy(location = address)
    }
}
