/*
 * Exposes string and drawable resources as extension properties on Res.string and Res.drawable,
 * backed by two private holder objects. Each holder property is a lazy delegate whose initializer
 * asks one of several loader classes for an entry by integer index and casts the result to
 * StringResource or DrawableResource. A read of any accessor initializes its holder object, which
 * creates every delegate of that holder but runs only the loader of the property read. The default
 * lazy mode is synchronized, so concurrent first reads run a loader once, and a loader or cast
 * that throws leaves the property unset so the next read tries again.
 */
package app.generated.resources

import app.resources.strings.AddedResources
import app.resources.strings.ResourceEntryFactory
import app.resources.strings.StringResourceProvider2
import app.resources.strings.StringResourceSupplier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

// The Res.string and Res.drawable accessors the screens import from app.generated.resources: each one reads its
// table entry once, on first use.

private object StringsOfApp {
    /**
     * add_plan is the only entry here built with StringResourceSupplier. An index means something
     * only together with the loader class it is passed to, so moving an entry to another loader
     * also needs that loader's index.
     */
    val add_plan: StringResource by lazy { StringResourceSupplier(23).invoke() as StringResource }
    /**
     * From here on most entries come from AddedResources, with indices rising as the names run in
     * alphabetical order; keeping that order makes a wrong or repeated index easy to spot when one
     * is added.
     */
    val add_todo: StringResource by lazy { AddedResources(0).invoke() as StringResource }
    /**
     * Index 1 is skipped between add_todo and analysis_almost_done, as are other numbers further
     * down; no accessor in this file reads them.
     */
    val analysis_almost_done: StringResource by lazy { AddedResources(2).invoke() as StringResource }
    /**
     * The four hint pairs take consecutive indices 3 to 10, body before title in each pair,
     * because the names sort that way.
     */
    val analysis_hint_1_body: StringResource by lazy { AddedResources(3).invoke() as StringResource }
    val analysis_hint_1_title: StringResource by lazy { AddedResources(4).invoke() as StringResource }
    val analysis_hint_2_body: StringResource by lazy { AddedResources(5).invoke() as StringResource }
    val analysis_hint_2_title: StringResource by lazy { AddedResources(6).invoke() as StringResource }
    val analysis_hint_3_body: StringResource by lazy { AddedResources(7).invoke() as StringResource }
    val analysis_hint_3_title: StringResource by lazy { AddedResources(8).invoke() as StringResource }
    val analysis_hint_4_body: StringResource by lazy { AddedResources(9).invoke() as StringResource }
    val analysis_hint_4_title: StringResource by lazy { AddedResources(10).invoke() as StringResource }
    /**
     * analysis_in_progress sits at 11, between the hints and the steps, only because of where its
     * name sorts.
     */
    val analysis_in_progress: StringResource by lazy { AddedResources(11).invoke() as StringResource }
    /**
     * The seven step labels take 12 to 18. There is no indexed accessor, so each step is reached
     * through its own property.
     */
    val analysis_step_1: StringResource by lazy { AddedResources(12).invoke() as StringResource }
    val analysis_step_2: StringResource by lazy { AddedResources(13).invoke() as StringResource }
    val analysis_step_3: StringResource by lazy { AddedResources(14).invoke() as StringResource }
    val analysis_step_4: StringResource by lazy { AddedResources(15).invoke() as StringResource }
    val analysis_step_5: StringResource by lazy { AddedResources(16).invoke() as StringResource }
    val analysis_step_6: StringResource by lazy { AddedResources(17).invoke() as StringResource }
    val analysis_step_7: StringResource by lazy { AddedResources(18).invoke() as StringResource }
    val analysis_title: StringResource by lazy { AddedResources(19).invoke() as StringResource }
    /**
     * The card_* entries run 20 to 23 in name order, so card_message_selected falls between
     * card_message and card_title.
     */
    val card_divider_text: StringResource by lazy { AddedResources(20).invoke() as StringResource }
    val card_message: StringResource by lazy { AddedResources(21).invoke() as StringResource }
    val card_message_selected: StringResource by lazy { AddedResources(22).invoke() as StringResource }
    val card_title: StringResource by lazy { AddedResources(23).invoke() as StringResource }
    val continue_action: StringResource by lazy { AddedResources(24).invoke() as StringResource }
    val current_location_label: StringResource by lazy { AddedResources(25).invoke() as StringResource }
    /**
     * Indices 26 to 28 are skipped before edit_plan. The add pair comes from two different
     * loaders, StringResourceSupplier for add_plan and AddedResources for add_todo, while both
     * edit entries come from AddedResources.
     */
    val edit_plan: StringResource by lazy { AddedResources(29).invoke() as StringResource }
    val edit_todo: StringResource by lazy { AddedResources(30).invoke() as StringResource }
    /**
     * Like every entry, this one is not resolved until something first reads it, so a bad index or
     * loader here only shows up when the message is first needed.
     */
    val feedback_empty_error: StringResource by lazy { AddedResources(31).invoke() as StringResource }
    val forecast_disclaimer: StringResource by lazy { AddedResources(32).invoke() as StringResource }
    val get_started: StringResource by lazy { AddedResources(33).invoke() as StringResource }
    /**
     * The header_* entries are consecutive, 34 to 38, in name order.
     */
    val header_day: StringResource by lazy { AddedResources(34).invoke() as StringResource }
    val header_humidity: StringResource by lazy { AddedResources(35).invoke() as StringResource }
    val header_precipitation: StringResource by lazy { AddedResources(36).invoke() as StringResource }
    val header_uvi: StringResource by lazy { AddedResources(37).invoke() as StringResource }
    val header_wind_speed: StringResource by lazy { AddedResources(38).invoke() as StringResource }
    /**
     * location_fallback at 42 follows a gap of 39 to 41, and the location_* run also skips 43, 44
     * and 47.
     */
    val location_fallback: StringResource by lazy { AddedResources(42).invoke() as StringResource }
    val location_privacy_highlight: StringResource by lazy { AddedResources(45).invoke() as StringResource }
    val location_privacy_note: StringResource by lazy { AddedResources(46).invoke() as StringResource }
    val location_subtitle: StringResource by lazy { AddedResources(48).invoke() as StringResource }
    /**
     * The fishing and hunting titles are two separate entries at 49 and 50; choosing between them
     * is left to whoever reads them.
     */
    val location_title_fishing: StringResource by lazy { AddedResources(49).invoke() as StringResource }
    val location_title_hunting: StringResource by lazy { AddedResources(50).invoke() as StringResource }
    /**
     * open_settings jumps to 60, and the rating_* group follows at 69 to 73.
     */
    val open_settings: StringResource by lazy { AddedResources(60).invoke() as StringResource }
    val rating_dont_show_again: StringResource by lazy { AddedResources(69).invoke() as StringResource }
    val rating_message: StringResource by lazy { AddedResources(70).invoke() as StringResource }
    val rating_send_feedback: StringResource by lazy { AddedResources(71).invoke() as StringResource }
    val rating_show_me_later: StringResource by lazy { AddedResources(72).invoke() as StringResource }
    val rating_title: StringResource by lazy { AddedResources(73).invoke() as StringResource }
    /**
     * The reminder entries form a pair: schedule at 74 and scheduled at 75.
     */
    val reminder_schedule: StringResource by lazy { AddedResources(74).invoke() as StringResource }
    val reminder_scheduled: StringResource by lazy { AddedResources(75).invoke() as StringResource }
    val scarcity_count: StringResource by lazy { AddedResources(77).invoke() as StringResource }
    val scarcity_prefix: StringResource by lazy { AddedResources(78).invoke() as StringResource }
    /**
     * ScoreRating in app.forecast reads the three captions as constructor arguments of its
     * entries. First use of that enum therefore resolves all three at once: EXCELLENT takes 79,
     * GOOD 81, and both FAIR and LOW take score_caption_fair at 80.
     */
    val score_caption_excellent: StringResource by lazy { AddedResources(79).invoke() as StringResource }
    val score_caption_fair: StringResource by lazy { AddedResources(80).invoke() as StringResource }
    val score_caption_good: StringResource by lazy { AddedResources(81).invoke() as StringResource }
    val score_label: StringResource by lazy { AddedResources(82).invoke() as StringResource }
    val search_location: StringResource by lazy { AddedResources(83).invoke() as StringResource }
    val see_example: StringResource by lazy { AddedResources(84).invoke() as StringResource }
    val selection_badge: StringResource by lazy { AddedResources(85).invoke() as StringResource }
    val selmebex_title: StringResource by lazy { AddedResources(86).invoke() as StringResource }
    val use_my_location: StringResource by lazy { AddedResources(91).invoke() as StringResource }
    val user_type_fisher: StringResource by lazy { AddedResources(92).invoke() as StringResource }
    val user_type_fisher_detail: StringResource by lazy { AddedResources(93).invoke() as StringResource }
    val user_type_hint: StringResource by lazy { AddedResources(94).invoke() as StringResource }
    val user_type_hunter: StringResource by lazy { AddedResources(95).invoke() as StringResource }
    val user_type_hunter_detail: StringResource by lazy { AddedResources(96).invoke() as StringResource }
    val user_type_subtitle: StringResource by lazy { AddedResources(97).invoke() as StringResource }
    /**
     * user_type_title is the only string taken from StringResourceProvider2, at 24. Its neighbours
     * user_type_subtitle (97) and user_type_title_highlight (98) stay with AddedResources, so the
     * title and its highlight come from different loaders.
     */
    val user_type_title: StringResource by lazy { StringResourceProvider2(24).invoke() as StringResource }
    val user_type_title_highlight: StringResource by lazy { AddedResources(98).invoke() as StringResource }
    val view_full_week: StringResource by lazy { AddedResources(99).invoke() as StringResource }
    /**
     * After view_full_week at 99, indices 100 to 103 are skipped, and the welcome_* entries run
     * from 104 to 115 without gaps.
     */
    val welcome_card_badge: StringResource by lazy { AddedResources(104).invoke() as StringResource }
    val welcome_card_title: StringResource by lazy { AddedResources(105).invoke() as StringResource }
    val welcome_preview_rating: StringResource by lazy { AddedResources(106).invoke() as StringResource }
    val welcome_preview_score: StringResource by lazy { AddedResources(107).invoke() as StringResource }
    val welcome_preview_score_suffix: StringResource by lazy { AddedResources(108).invoke() as StringResource }
    val welcome_preview_time: StringResource by lazy { AddedResources(109).invoke() as StringResource }
    val welcome_preview_window: StringResource by lazy { AddedResources(110).invoke() as StringResource }
    val welcome_preview_window_time: StringResource by lazy { AddedResources(111).invoke() as StringResource }
    val welcome_subtitle: StringResource by lazy { AddedResources(112).invoke() as StringResource }
    val welcome_tagline: StringResource by lazy { AddedResources(113).invoke() as StringResource }
    val welcome_title: StringResource by lazy { AddedResources(114).invoke() as StringResource }
    val welcome_title_highlight: StringResource by lazy { AddedResources(115).invoke() as StringResource }
    /**
     * The window_* entries close the string list at 116 to 122, again in name order.
     */
    val window_active_title: StringResource by lazy { AddedResources(116).invoke() as StringResource }
    val window_next_countdown: StringResource by lazy { AddedResources(117).invoke() as StringResource }
    val window_next_highlight: StringResource by lazy { AddedResources(118).invoke() as StringResource }
    val window_open_countdown: StringResource by lazy { AddedResources(119).invoke() as StringResource }
    val window_open_highlight: StringResource by lazy { AddedResources(120).invoke() as StringResource }
    val window_open_prefix: StringResource by lazy { AddedResources(121).invoke() as StringResource }
    val window_upcoming_title: StringResource by lazy { AddedResources(122).invoke() as StringResource }
}

/**
 * Drawables live in their own holder. Reading a drawable initializes only this object and none of
 * the string delegates, and the reverse.
 */
private object DrawablesOfApp {
    /**
     * app_logo and ic_wind come from AddedResources at 135 and 137, past the last string index;
     * 136 is skipped.
     */
    val app_logo: DrawableResource by lazy { AddedResources(135).invoke() as DrawableResource }
    /**
     * ic_precipitation is the only drawable from ResourceEntryFactory. Its 12 is in that loader's
     * numbering, unrelated to AddedResources' 12, which is analysis_step_1.
     */
    val ic_precipitation: DrawableResource by lazy { ResourceEntryFactory(12).invoke() as DrawableResource }
    val ic_wind: DrawableResource by lazy { AddedResources(137).invoke() as DrawableResource }
}

/**
 * Each accessor is a getter with no backing field, so every read goes to the holder; the lazy
 * value makes later reads return the same instance.
 */
val Res.drawable.app_logo: DrawableResource
    get() = DrawablesOfApp.app_logo

/**
 * This getter looks like the others even though the value behind it comes from a different loader,
 * so callers cannot tell which loader serves an entry.
 */
val Res.drawable.ic_precipitation: DrawableResource
    get() = DrawablesOfApp.ic_precipitation

val Res.drawable.ic_wind: DrawableResource
    get() = DrawablesOfApp.ic_wind

/**
 * The extension properties are public and the holders private, so other files reach these
 * resources only as Res.string.name or Res.drawable.name.
 */
val Res.string.add_plan: StringResource
    get() = StringsOfApp.add_plan

val Res.string.add_todo: StringResource
    get() = StringsOfApp.add_todo

val Res.string.analysis_almost_done: StringResource
    get() = StringsOfApp.analysis_almost_done

val Res.string.analysis_hint_1_body: StringResource
    get() = StringsOfApp.analysis_hint_1_body

val Res.string.analysis_hint_1_title: StringResource
    get() = StringsOfApp.analysis_hint_1_title

val Res.string.analysis_hint_2_body: StringResource
    get() = StringsOfApp.analysis_hint_2_body

val Res.string.analysis_hint_2_title: StringResource
    get() = StringsOfApp.analysis_hint_2_title

val Res.string.analysis_hint_3_body: StringResource
    get() = StringsOfApp.analysis_hint_3_body

val Res.string.analysis_hint_3_title: StringResource
    get() = StringsOfApp.analysis_hint_3_title

val Res.string.analysis_hint_4_body: StringResource
    get() = StringsOfApp.analysis_hint_4_body

val Res.string.analysis_hint_4_title: StringResource
    get() = StringsOfApp.analysis_hint_4_title

val Res.string.analysis_in_progress: StringResource
    get() = StringsOfApp.analysis_in_progress

val Res.string.analysis_step_1: StringResource
    get() = StringsOfApp.analysis_step_1

val Res.string.analysis_step_2: StringResource
    get() = StringsOfApp.analysis_step_2

val Res.string.analysis_step_3: StringResource
    get() = StringsOfApp.analysis_step_3

val Res.string.analysis_step_4: StringResource
    get() = StringsOfApp.analysis_step_4

val Res.string.analysis_step_5: StringResource
    get() = StringsOfApp.analysis_step_5

val Res.string.analysis_step_6: StringResource
    get() = StringsOfApp.analysis_step_6

val Res.string.analysis_step_7: StringResource
    get() = StringsOfApp.analysis_step_7

val Res.string.analysis_title: StringResource
    get() = StringsOfApp.analysis_title

val Res.string.card_divider_text: StringResource
    get() = StringsOfApp.card_divider_text

val Res.string.card_message: StringResource
    get() = StringsOfApp.card_message

val Res.string.card_message_selected: StringResource
    get() = StringsOfApp.card_message_selected

val Res.string.card_title: StringResource
    get() = StringsOfApp.card_title

val Res.string.continue_action: StringResource
    get() = StringsOfApp.continue_action

val Res.string.current_location_label: StringResource
    get() = StringsOfApp.current_location_label

val Res.string.edit_plan: StringResource
    get() = StringsOfApp.edit_plan

val Res.string.edit_todo: StringResource
    get() = StringsOfApp.edit_todo

val Res.string.feedback_empty_error: StringResource
    get() = StringsOfApp.feedback_empty_error

val Res.string.forecast_disclaimer: StringResource
    get() = StringsOfApp.forecast_disclaimer

val Res.string.get_started: StringResource
    get() = StringsOfApp.get_started

val Res.string.header_day: StringResource
    get() = StringsOfApp.header_day

val Res.string.header_humidity: StringResource
    get() = StringsOfApp.header_humidity

val Res.string.header_precipitation: StringResource
    get() = StringsOfApp.header_precipitation

val Res.string.header_uvi: StringResource
    get() = StringsOfApp.header_uvi

val Res.string.header_wind_speed: StringResource
    get() = StringsOfApp.header_wind_speed

val Res.string.location_fallback: StringResource
    get() = StringsOfApp.location_fallback

val Res.string.location_privacy_highlight: StringResource
    get() = StringsOfApp.location_privacy_highlight

val Res.string.location_privacy_note: StringResource
    get() = StringsOfApp.location_privacy_note

val Res.string.location_subtitle: StringResource
    get() = StringsOfApp.location_subtitle

val Res.string.location_title_fishing: StringResource
    get() = StringsOfApp.location_title_fishing

val Res.string.location_title_hunting: StringResource
    get() = StringsOfApp.location_title_hunting

val Res.string.open_settings: StringResource
    get() = StringsOfApp.open_settings

val Res.string.rating_dont_show_again: StringResource
    get() = StringsOfApp.rating_dont_show_again

val Res.string.rating_message: StringResource
    get() = StringsOfApp.rating_message

val Res.string.rating_send_feedback: StringResource
    get() = StringsOfApp.rating_send_feedback

val Res.string.rating_show_me_later: StringResource
    get() = StringsOfApp.rating_show_me_later

val Res.string.rating_title: StringResource
    get() = StringsOfApp.rating_title

val Res.string.reminder_schedule: StringResource
    get() = StringsOfApp.reminder_schedule

val Res.string.reminder_scheduled: StringResource
    get() = StringsOfApp.reminder_scheduled

val Res.string.scarcity_count: StringResource
    get() = StringsOfApp.scarcity_count

val Res.string.scarcity_prefix: StringResource
    get() = StringsOfApp.scarcity_prefix

val Res.string.score_caption_excellent: StringResource
    get() = StringsOfApp.score_caption_excellent

/**
 * ScoreRating.FAIR and ScoreRating.LOW both read this one accessor, so a score of 40 and a score
 * of 60 get the same caption.
 */
val Res.string.score_caption_fair: StringResource
    get() = StringsOfApp.score_caption_fair

val Res.string.score_caption_good: StringResource
    get() = StringsOfApp.score_caption_good

val Res.string.score_label: StringResource
    get() = StringsOfApp.score_label

val Res.string.search_location: StringResource
    get() = StringsOfApp.search_location

val Res.string.see_example: StringResource
    get() = StringsOfApp.see_example

val Res.string.selection_badge: StringResource
    get() = StringsOfApp.selection_badge

val Res.string.selmebex_title: StringResource
    get() = StringsOfApp.selmebex_title

val Res.string.use_my_location: StringResource
    get() = StringsOfApp.use_my_location

val Res.string.user_type_fisher: StringResource
    get() = StringsOfApp.user_type_fisher

val Res.string.user_type_fisher_detail: StringResource
    get() = StringsOfApp.user_type_fisher_detail

val Res.string.user_type_hint: StringResource
    get() = StringsOfApp.user_type_hint

val Res.string.user_type_hunter: StringResource
    get() = StringsOfApp.user_type_hunter

val Res.string.user_type_hunter_detail: StringResource
    get() = StringsOfApp.user_type_hunter_detail

val Res.string.user_type_subtitle: StringResource
    get() = StringsOfApp.user_type_subtitle

/**
 * Reading this accessor runs StringResourceProvider2 rather than AddedResources, the only string
 * accessor to do so.
 */
val Res.string.user_type_title: StringResource
    get() = StringsOfApp.user_type_title

val Res.string.user_type_title_highlight: StringResource
    get() = StringsOfApp.user_type_title_highlight

val Res.string.view_full_week: StringResource
    get() = StringsOfApp.view_full_week

val Res.string.welcome_card_badge: StringResource
    get() = StringsOfApp.welcome_card_badge

val Res.string.welcome_card_title: StringResource
    get() = StringsOfApp.welcome_card_title

val Res.string.welcome_preview_rating: StringResource
    get() = StringsOfApp.welcome_preview_rating

val Res.string.welcome_preview_score: StringResource
    get() = StringsOfApp.welcome_preview_score

val Res.string.welcome_preview_score_suffix: StringResource
    get() = StringsOfApp.welcome_preview_score_suffix

val Res.string.welcome_preview_time: StringResource
    get() = StringsOfApp.welcome_preview_time

val Res.string.welcome_preview_window: StringResource
    get() = StringsOfApp.welcome_preview_window

val Res.string.welcome_preview_window_time: StringResource
    get() = StringsOfApp.welcome_preview_window_time

val Res.string.welcome_subtitle: StringResource
    get() = StringsOfApp.welcome_subtitle

val Res.string.welcome_tagline: StringResource
    get() = StringsOfApp.welcome_tagline

val Res.string.welcome_title: StringResource
    get() = StringsOfApp.welcome_title

val Res.string.welcome_title_highlight: StringResource
    get() = StringsOfApp.welcome_title_highlight

val Res.string.window_active_title: StringResource
    get() = StringsOfApp.window_active_title

val Res.string.window_next_countdown: StringResource
    get() = StringsOfApp.window_next_countdown

val Res.string.window_next_highlight: StringResource
    get() = StringsOfApp.window_next_highlight

val Res.string.window_open_countdown: StringResource
    get() = StringsOfApp.window_open_countdown

val Res.string.window_open_highlight: StringResource
    get() = StringsOfApp.window_open_highlight

val Res.string.window_open_prefix: StringResource
    get() = StringsOfApp.window_open_prefix

/**
 * This is the last accessor. A new entry needs both a holder property and an extension here, and
 * the extension must return the holder property of the same name, since the compiler accepts any
 * StringResource property in its place.
 */
val Res.string.window_upcoming_title: StringResource
    get() = StringsOfApp.window_upcoming_title
