/*
 * Turns a moon phase, a weather description and optional current weather readings into a ranked
 * list of fishing or hunting advice messages. loadAdvice reads the stored activity from the
 * preferences repository and puts the description on one line. It then hands everything to
 * buildAdvice and wraps the result in a MessagesUiModel with a flag. buildAdvice fills a local
 * list in a fixed order: moon, description, alert, pressure, storm or rain and wind, then
 * visibility. Each step picks one message by comparing readings with thresholds, and the list is
 * then filtered and sorted. The repository is the only state the service holds, and buildAdvice
 * can also be called directly with an explicit activity.
 */
package app.advice

import app.calendar.ui.MoonPhase
import app.astronomy.FullMoon
import app.astronomy.NewMoon
import app.calendar.ui.MessagesUiModel
import app.resources.strings.CommonStrings
import app.resources.strings.HuntingStrings
import app.resources.strings.InviteStrings
import app.resources.strings.WeatherStrings
import app.settings.PreferencesRepository
import app.text.StringProvider
import app.weather.ui.CurrentWeatherUiModel
import kotlin.math.roundToInt

/**
 * The repository is read only in loadAdvice; buildAdvice takes the activity as a parameter and
 * never touches it.
 */
class AdviceService(
    private val userPreferencesRepository: PreferencesRepository,
) {

    /**
     * Builds every advice that applies to the moon phase and current weather for one activity. With
     * no current weather, only the moon phase advice (if any) and the description advice are
     * produced. The result is filtered to the activity and sorted by priority.
     */
    suspend fun buildAdvice(
        dataHolder: MoonPhase,
        description: String,
        currentWeather: CurrentWeatherUiModel?,
        activityType: UserType,
    ): List<PriorityMessage> {

        // The list is local and rebuilt on each call, so nothing carries over between calls.
        // Insertion order matters because the final sort is stable: messages of equal priority
        // keep the order in which they are added here.
        val advices = mutableListOf<PriorityMessage>()

        // The moon phase advice is added only on a new or full moon. Other phases get none.
        if (dataHolder is NewMoon || dataHolder is FullMoon) {
            // The two branches differ only in the text resource and the activity tag. The moon's
            // name is resolved from nameRes and passed in as the argument of the location text.
            when (activityType) {
                UserType.FISHER -> advices.add(
                    PriorityMessage(
                        StringProvider.getString(InviteStrings.locationTitle),
                        StringProvider.getString(
                            InviteStrings.fisherLocationText,
                            StringProvider.getString(dataHolder.nameRes)
                        ),
                        Priority.HIGH,
                        UserType.FISHER
                    )
                )
                UserType.HUNTER -> advices.add(
                    PriorityMessage(
                        StringProvider.getString(InviteStrings.locationTitle),
                        StringProvider.getString(
                            InviteStrings.hunterLocationText,
                            StringProvider.getString(dataHolder.nameRes)
                        ),
                        Priority.HIGH,
                        UserType.HUNTER
                    )
                )
            }
        }

        // This message is added on every call, even when currentWeather is null, so the result is
        // never empty for a known activity. The description is used as given; loadAdvice has
        // already replaced its line breaks.
        when (activityType) {
            UserType.FISHER -> advices.add(
                PriorityMessage(
                    StringProvider.getString(CommonStrings.fisherWeatherTitle),
                    description,
                    Priority.HIGH,
                    UserType.FISHER
                )
            )
            UserType.HUNTER -> advices.add(
                PriorityMessage(
                    StringProvider.getString(CommonStrings.hunterWeatherTitle),
                    description,
                    Priority.HIGH,
                    UserType.HUNTER
                )
            )
        }

        // isNullOrEmpty covers a missing weather model as well as a missing or empty alert. The
        // alert message is built without an activity, so it is meant to reach either user through
        // the final filter.
        val alert = currentWeather?.alert
        if (!alert.isNullOrEmpty()) {
            advices.add(
                PriorityMessage(
                    StringProvider.getString(WeatherStrings.alertTitle),
                    StringProvider.getString(WeatherStrings.alertText, alert),
                    Priority.MEDIUM
                )
            )
        }

        // Pressure bands for both activities: above 1015 is high, below 1005 is low, and 1005 to
        // 1015 inclusive is normal with LOW priority. For example, exactly 1015.0 is normal, not
        // high, because both tests are strict.
        currentWeather?.pressureUiModel?.let { pressureUiModel ->
            when (activityType) {
                UserType.FISHER -> {
                    val advice = if (pressureUiModel.pressure > 1015f) {
                        PriorityMessage(
                            StringProvider.getString(InviteStrings.fisherHighPressureTitle),
                            StringProvider.getString(InviteStrings.fisherHighPressureText),
                            Priority.HIGH,
                            UserType.FISHER
                        )
                    } else if (pressureUiModel.pressure < 1005f) {
                        // The low-pressure text gets the reading rounded to the nearest whole
                        // number plus the unit. For example, 1003.6 becomes "1004" and "hPa".
                        PriorityMessage(
                            StringProvider.getString(WeatherStrings.fisherLowPressureTitle),
                            StringProvider.getString(
                                WeatherStrings.fisherLowPressureText,
                                pressureUiModel.pressure.roundToInt().toString(),
                                "hPa"
                            ),
                            Priority.HIGH,
                            UserType.FISHER
                        )
                    } else {
                        // This is the default once a pressure model exists, so a fisher with a
                        // pressure reading always gets exactly one pressure message.
                        PriorityMessage(
                            StringProvider.getString(CommonStrings.normalPressureTitle),
                            StringProvider.getString(CommonStrings.fisherNormalPressureText),
                            Priority.LOW,
                            UserType.FISHER
                        )
                    }
                    advices.add(advice)
                }
                UserType.HUNTER -> {
                    // The thresholds and priorities match the fisher branch; only the text
                    // resources and the tag differ.
                    val advice = if (pressureUiModel.pressure > 1015f) {
                        PriorityMessage(
                            StringProvider.getString(InviteStrings.hunterHighPressureTitle),
                            StringProvider.getString(InviteStrings.hunterHighPressureText),
                            Priority.HIGH,
                            UserType.HUNTER
                        )
                    } else if (pressureUiModel.pressure < 1005f) {
                        PriorityMessage(
                            StringProvider.getString(CommonStrings.hunterLowPressureTitle),
                            StringProvider.getString(
                                CommonStrings.hunterLowPressureText,
                                pressureUiModel.pressure.roundToInt().toString(),
                                "hPa"
                            ),
                            Priority.HIGH,
                            UserType.HUNTER
                        )
                    } else {
                        PriorityMessage(
                            StringProvider.getString(CommonStrings.normalPressureTitle),
                            StringProvider.getString(CommonStrings.hunterNormalPressureText),
                            Priority.LOW,
                            UserType.HUNTER
                        )
                    }
                    advices.add(advice)
                }
            }
        }

        // Strong wind together with heavy rain replaces the separate rain and wind advice
        if ((currentWeather?.windUiModel?.speed ?: 0f) > 30f &&
            (currentWeather?.rainOneHour ?: 0f) > 2.0
        ) {
            // A missing weather model, wind speed or rain amount counts as 0, so this case needs
            // both readings: wind strictly above 30 and rain strictly above 2.0. Both numbers are
            // rounded for the text, so wind 31.6 and rain 2.4 give "32" and "2". The tip picks the
            // hunter text for every activity except FISHER. The message carries no activity and
            // has HIGHEST priority.
            advices.add(
                PriorityMessage(
                    StringProvider.getString(WeatherStrings.stormTitle),
                    StringProvider.getString(
                        WeatherStrings.stormText,
                        currentWeather?.windUiModel?.speed?.roundToInt().toString(),
                        currentWeather?.rainOneHour?.roundToInt().toString(),
                        StringProvider.getString(
                            if (activityType != UserType.FISHER) WeatherStrings.stormHunterTip
                            else WeatherStrings.stormFisherTip
                        )
                    ),
                    Priority.HIGHEST
                )
            )
        } else {
            // Reached only when the storm case did not apply. A strong wind with light rain
            // therefore still produces the separate rain and wind messages below.
            currentWeather?.rainOneHour?.let { rain ->
                when (activityType) {
                    UserType.FISHER -> {
                        // Rain bands: above 0.5 is heavy, 0.1 through 0.5 inclusive is moderate,
                        // and anything lower falls to the no-rain message. Exactly 0.5 counts as
                        // moderate because the first test is strict. The float is widened to
                        // Double for the range check.
                        val advice = if (rain > 0.5) {
                            PriorityMessage(
                                StringProvider.getString(InviteStrings.fisherHeavyRainTitle),
                                StringProvider.getString(InviteStrings.fisherHeavyRainText),
                                Priority.HIGH,
                                UserType.FISHER
                            )
                        } else if (rain.toDouble() in 0.1..0.5) {
                            PriorityMessage(
                                StringProvider.getString(InviteStrings.moderateRainTitle),
                                StringProvider.getString(InviteStrings.fisherModerateRainText),
                                Priority.MEDIUM,
                                UserType.FISHER
                            )
                        } else {
                            // Also taken for amounts below 0.1, including 0, so a fisher with a
                            // rain reading always gets one rain message.
                            PriorityMessage(
                                StringProvider.getString(CommonStrings.fisherNoRainTitle),
                                StringProvider.getString(CommonStrings.fisherNoRainText),
                                Priority.LOW,
                                UserType.FISHER
                            )
                        }
                        advices.add(advice)
                    }
                    UserType.HUNTER -> {
                        // The hunter branch has no fallback, unlike the fisher branch: rain below
                        // 0.1 adds no rain message at all.
                        if (rain > 0.5) {
                            advices.add(
                                PriorityMessage(
                                    StringProvider.getString(HuntingStrings.hunterHeavyRainTitle),
                                    StringProvider.getString(HuntingStrings.hunterHeavyRainText),
                                    Priority.HIGH,
                                    UserType.HUNTER
                                )
                            )
                        } else if (rain.toDouble() in 0.1..0.5) {
                            advices.add(
                                PriorityMessage(
                                    StringProvider.getString(InviteStrings.moderateRainTitle),
                                    StringProvider.getString(InviteStrings.hunterModerateRainText),
                                    Priority.MEDIUM,
                                    UserType.HUNTER
                                )
                            )
                        }
                    }
                }
            }

            // Wind bands for both activities: below 10 is calm with MEDIUM priority, above 25 is
            // strong with HIGH, and 10 to 25 inclusive is moderate with LOW. A wind above 30
            // reaches this step only when rain is at most 2.0, and it then gives the strong-wind
            // message.
            currentWeather?.windUiModel?.speed?.let { wind ->
                when (activityType) {
                    UserType.FISHER -> {
                        val advice = if (wind < 10f) {
                            PriorityMessage(
                                StringProvider.getString(InviteStrings.fisherCalmWindTitle),
                                StringProvider.getString(InviteStrings.fisherCalmWindText),
                                Priority.MEDIUM,
                                UserType.FISHER
                            )
                        } else if (wind > 25f) {
                            PriorityMessage(
                                StringProvider.getString(WeatherStrings.strongWindTitle),
                                StringProvider.getString(WeatherStrings.fisherStrongWindText),
                                Priority.HIGH,
                                UserType.FISHER
                            )
                        } else {
                            PriorityMessage(
                                StringProvider.getString(InviteStrings.moderateWindTitle),
                                StringProvider.getString(InviteStrings.fisherModerateWindText),
                                Priority.LOW,
                                UserType.FISHER
                            )
                        }
                        advices.add(advice)
                    }
                    UserType.HUNTER -> {
                        val advice = if (wind < 10f) {
                            PriorityMessage(
                                StringProvider.getString(CommonStrings.hunterCalmWindTitle),
                                StringProvider.getString(CommonStrings.hunterCalmWindText),
                                Priority.MEDIUM,
                                UserType.HUNTER
                            )
                        } else if (wind > 25f) {
                            PriorityMessage(
                                StringProvider.getString(WeatherStrings.strongWindTitle),
                                StringProvider.getString(WeatherStrings.hunterStrongWindText),
                                Priority.HIGH,
                                UserType.HUNTER
                            )
                        } else {
                            PriorityMessage(
                                StringProvider.getString(InviteStrings.moderateWindTitle),
                                StringProvider.getString(InviteStrings.hunterModerateWindText),
                                Priority.LOW,
                                UserType.HUNTER
                            )
                        }
                        advices.add(advice)
                    }
                }
            }
        }

        // The branches are tested in this order: below 2000 is low, 2000 to 4999 is reduced,
        // exactly 10000 gets its own branch, and any other value is good. The figure passed to the
        // texts is visibility / 1000 with whole-number division, so 3500 gives "3" and 7800 gives
        // "7".
        currentWeather?.visibility?.let { visibility ->
            when (activityType) {
                UserType.FISHER -> {
                    val advice = if (visibility < 2000) {
                        PriorityMessage(
                            StringProvider.getString(WeatherStrings.lowVisibilityTitle),
                            StringProvider.getString(WeatherStrings.fisherLowVisibilityText),
                            Priority.HIGH,
                            UserType.FISHER
                        )
                    } else if (visibility < 5000) {
                        PriorityMessage(
                            StringProvider.getString(InviteStrings.fisherReducedVisibilityTitle),
                            StringProvider.getString(
                                InviteStrings.fisherReducedVisibilityText,
                                (visibility / 1000).toString()
                            ),
                            Priority.MEDIUM,
                            UserType.FISHER
                        )
                    } else if (visibility == 10000) {
                        // Exactly 10000 uses the good-visibility text with no argument. The next
                        // branch formats the same title and text resources with the kilometre
                        // figure.
                        PriorityMessage(
                            StringProvider.getString(CommonStrings.fisherGoodVisibilityTitle),
                            StringProvider.getString(CommonStrings.fisherGoodVisibilityText),
                            Priority.LOW,
                            UserType.FISHER
                        )
                    } else {
                        PriorityMessage(
                            StringProvider.getString(CommonStrings.fisherGoodVisibilityTitle),
                            StringProvider.getString(
                                CommonStrings.fisherGoodVisibilityText,
                                (visibility / 1000).toString()
                            ),
                            Priority.LOW,
                            UserType.FISHER
                        )
                    }
                    advices.add(advice)
                }
                UserType.HUNTER -> {
                    // The hunter thresholds match the fisher ones, but visibility below 2000 gets
                    // HIGHEST rather than HIGH, which puts it at the same level as the storm
                    // message.
                    val advice = if (visibility < 2000) {
                        PriorityMessage(
                            StringProvider.getString(WeatherStrings.lowVisibilityTitle),
                            StringProvider.getString(WeatherStrings.hunterLowVisibilityText),
                            Priority.HIGHEST,
                            UserType.HUNTER
                        )
                    } else if (visibility < 5000) {
                        PriorityMessage(
                            StringProvider.getString(InviteStrings.hunterReducedVisibilityTitle),
                            StringProvider.getString(
                                InviteStrings.hunterReducedVisibilityText,
                                (visibility / 1000).toString()
                            ),
                            Priority.MEDIUM,
                            UserType.HUNTER
                        )
                    } else if (visibility == 10000) {
                        // Unlike the fisher side, exactly 10000 uses separate clear-visibility
                        // resources. Other values of 5000 or more use the good-visibility
                        // resources with the kilometre figure.
                        PriorityMessage(
                            StringProvider.getString(CommonStrings.hunterClearVisibilityTitle),
                            StringProvider.getString(CommonStrings.hunterClearVisibilityText),
                            Priority.LOW,
                            UserType.HUNTER
                        )
                    } else {
                        PriorityMessage(
                            StringProvider.getString(InviteStrings.hunterGoodVisibilityTitle),
                            StringProvider.getString(
                                InviteStrings.hunterGoodVisibilityText,
                                (visibility / 1000).toString()
                            ),
                            Priority.LOW,
                            UserType.HUNTER
                        )
                    }
                    advices.add(advice)
                }
            }
        }

        // Entries with a null userType are kept for any activity; tagged entries are kept only
        // when they match the requested one. sortedByDescending uses Priority's own ordering and
        // is stable, so ties stay in insertion order. For example, the moon advice stays ahead of
        // the description advice when both are HIGH.
        return advices
            .filter { it.userType == null || it.userType == activityType }
            .sortedByDescending { it.priority }
    }


    /**
     * This is the entry point for callers that do not know the activity; it resolves the activity
     * from stored preferences before building. The Boolean in the returned model is true only when
     * no activity is stored.
     */
    suspend fun loadAdvice(
        dataHolder: MoonPhase,
        description: String,
        currentWeather: CurrentWeatherUiModel?
    ): MessagesUiModel {

        // If getStoredEnum returns null, the call ends early with an empty list and the flag set
        // to true, and buildAdvice is not run.
        val activityType = userPreferencesRepository.getStoredEnum() ?: return MessagesUiModel(emptyList(), true)

        // Each "\n" becomes " | ", so "Cloudy\nWind 12" turns into "Cloudy | Wind 12" and the
        // description advice shows on one line.
        val formattedDescription = description.replace("\n", " | ")

        val advices = buildAdvice(
            dataHolder,
            formattedDescription,
            currentWeather,
            activityType
        )

        // Here the flag is false and the list always holds at least the description advice.
        return MessagesUiModel(advices, false)
    }

}
