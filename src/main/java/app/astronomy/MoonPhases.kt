package app.astronomy

import app.calendar.ui.MoonPhase
import app.resources.strings.AddedResources
import app.resources.strings.StringResourceFactory
import app.resources.strings.StringResourceProvider2
import app.resources.strings.StringResourceSupplier2
import app.resources.strings.StringResourceSupplier3
import org.jetbrains.compose.resources.StringResource

/** New moon during the day. */
data object NewMoon : MoonPhase() {
    override val nameRes get() = StringResourceSupplier3(26).invoke() as StringResource
}

/** Waxing, under half lit at noon. */
data object WaxingCrescent : MoonPhase() {
    override val nameRes get() = AddedResources(142).invoke() as StringResource
}

/** Half lit and waxing during the day. */
data object FirstQuarter : MoonPhase() {
    override val nameRes get() = StringResourceFactory(3).invoke() as StringResource
}

/** Waxing, over half lit at noon. */
data object WaxingGibbous : MoonPhase() {
    override val nameRes get() = AddedResources(143).invoke() as StringResource
}

/** Full moon during the day. */
data object FullMoon : MoonPhase() {
    override val nameRes get() = StringResourceSupplier2(8).invoke() as StringResource
}

/** Waning, over half lit at noon. */
data object WaningGibbous : MoonPhase() {
    override val nameRes get() = StringResourceProvider2(28).invoke() as StringResource
}

/** Half lit and waning during the day. */
data object LastQuarter : MoonPhase() {
    override val nameRes get() = StringResourceFactory(18).invoke() as StringResource
}

/** Waning, under half lit at noon. */
data object WaningCrescent : MoonPhase() {
    override val nameRes get() = StringResourceProvider2(26).invoke() as StringResource
}
