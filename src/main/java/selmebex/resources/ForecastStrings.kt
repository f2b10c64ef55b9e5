package selmebex.resources

import app.resources.strings.AddedResources
import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the forecast peak-time line: each reads its table entry once, on
 * first use.
 */
object ForecastStrings {
    val noPeakTime: StringResource by lazy { AddedResources(58).invoke() as StringResource }

    val peakTime: StringResource by lazy { AddedResources(59).invoke() as StringResource }
}
