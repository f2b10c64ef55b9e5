/*
 * Connects the Res.string and Res.drawable accessor names used by screens in app.resources to
 * resource objects that a few loader classes produce. Two private holders, one for strings and one
 * for drawables, keep one lazy property per name. Each public extension property only forwards to
 * its holder. For example, reading Res.string.in_days goes to StringsOfApp.in_days, which calls
 * AddedResources(39).invoke() and casts the result to StringResource. No loader is called before
 * an accessor is read.
 */
package app.resources

import app.resources.strings.AddedResources
import app.resources.strings.StringResourceLoader
import app.resources.strings.StringResourceProvider2
import app.resources.strings.StringResourceSupplier3
import app.resources.strings.StringResourceSupplier6
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

// The Res.string and Res.drawable accessors the screens import from app.resources: each one reads its
// table entry once, on first use.

private object StringsOfApp {
    /**
     * Each entry passes a fixed index to one loader class, calls invoke() and casts the result. A
     * result of the wrong type throws ClassCastException on the first read. Because lazy stores no
     * value when its initializer throws, the next read tries again.
     */
    val allow_notifications: StringResource by lazy { AddedResources(1).invoke() as StringResource }
    val details_hidden_label: StringResource by lazy { AddedResources(26).invoke() as StringResource }
    val details_visible_label: StringResource by lazy { AddedResources(27).invoke() as StringResource }
    val dialog_dismiss: StringResource by lazy { AddedResources(28).invoke() as StringResource }
    /**
     * This entry is built by StringResourceLoader, not AddedResources, so its index is passed to
     * that class.
     */
    val edit_location_label: StringResource by lazy { StringResourceLoader(4).invoke() as StringResource }
    val in_days: StringResource by lazy { AddedResources(39).invoke() as StringResource }
    val in_hours: StringResource by lazy { AddedResources(40).invoke() as StringResource }
    val location_error: StringResource by lazy { AddedResources(41).invoke() as StringResource }
    val location_not_found_message: StringResource by lazy { AddedResources(43).invoke() as StringResource }
    val location_permission_denied_message: StringResource by lazy { AddedResources(44).invoke() as StringResource }
    val location_search_custom_label_hint: StringResource by lazy { AddedResources(47).invoke() as StringResource }
    val location_unavailable_title: StringResource by lazy { AddedResources(51).invoke() as StringResource }
    /**
     * major_times, minor_times and moon all come from StringResourceSupplier3, each with its own
     * index.
     */
    val major_times: StringResource by lazy { StringResourceSupplier3(6).invoke() as StringResource }
    val message_dialog_confirm: StringResource by lazy { AddedResources(52).invoke() as StringResource }
    val message_dialog_title: StringResource by lazy { AddedResources(53).invoke() as StringResource }
    val minor_times: StringResource by lazy { StringResourceSupplier3(16).invoke() as StringResource }
    val moon: StringResource by lazy { StringResourceSupplier3(25).invoke() as StringResource }
    val no_hourly_weather: StringResource by lazy { AddedResources(55).invoke() as StringResource }
    val not_now: StringResource by lazy { AddedResources(56).invoke() as StringResource }
    val on_date: StringResource by lazy { AddedResources(57).invoke() as StringResource }
    val onboarding_no_peak_time: StringResource by lazy { AddedResources(58).invoke() as StringResource }
    val onboarding_peak_time: StringResource by lazy { AddedResources(59).invoke() as StringResource }
    val paywall_load_error: StringResource by lazy { AddedResources(61).invoke() as StringResource }
    val plan_dialog_confirm: StringResource by lazy { AddedResources(62).invoke() as StringResource }
    val planner_add_todo_placeholder: StringResource by lazy { AddedResources(63).invoke() as StringResource }
    val planner_remove_task_title: StringResource by lazy { AddedResources(64).invoke() as StringResource }
    val push_notification_benefits: StringResource by lazy { AddedResources(66).invoke() as StringResource }
    val push_notification_message: StringResource by lazy { AddedResources(67).invoke() as StringResource }
    val push_notification_title: StringResource by lazy { AddedResources(68).invoke() as StringResource }
    val rise_time: StringResource by lazy { AddedResources(76).invoke() as StringResource }
    /**
     * save_location_label is the only entry built by StringResourceSupplier6.
     */
    val save_location_label: StringResource by lazy { StringResourceSupplier6(12).invoke() as StringResource }
    val set_time: StringResource by lazy { AddedResources(87).invoke() as StringResource }
    val showcase_live_title: StringResource by lazy { AddedResources(88).invoke() as StringResource }
    /**
     * sun is the only entry built by StringResourceProvider2.
     */
    val sun: StringResource by lazy { StringResourceProvider2(9).invoke() as StringResource }
    val tap_to_retry: StringResource by lazy { AddedResources(89).invoke() as StringResource }
    val transit_time: StringResource by lazy { AddedResources(90).invoke() as StringResource }
    val weather_image_description: StringResource by lazy { AddedResources(100).invoke() as StringResource }
    val weather_load_error: StringResource by lazy { AddedResources(101).invoke() as StringResource }
    val weather_promotion_message: StringResource by lazy { AddedResources(102).invoke() as StringResource }
    /**
     * The AddedResources indices do not follow the order of the names. weather_promotion_title
     * reads 129, while its neighbours read 102 and 103. Check each entry's index on its own line
     * instead of inferring it from the entry's position.
     */
    val weather_promotion_title: StringResource by lazy { AddedResources(129).invoke() as StringResource }
    val weather_promotion_upgrade: StringResource by lazy { AddedResources(103).invoke() as StringResource }
    /**
     * The last two string entries read 140 and 141, after the drawable indices 136, 138 and 139
     * below. Strings and drawables are both read through AddedResources.
     */
    val planner_default_plan_name_day: StringResource by lazy { AddedResources(140).invoke() as StringResource }
    val time_now: StringResource by lazy { AddedResources(141).invoke() as StringResource }
}

/**
 * The drawable holder reads the same AddedResources class but casts to DrawableResource. The
 * resource kind therefore depends on the holder and index, not on the loader class.
 */
private object DrawablesOfApp {
    val detail_icon: DrawableResource by lazy { AddedResources(136).invoke() as DrawableResource }
    val second_detail_icon: DrawableResource by lazy { AddedResources(138).invoke() as DrawableResource }
    val wind_icon: DrawableResource by lazy { AddedResources(139).invoke() as DrawableResource }
}

/**
 * An extension property cannot have a backing field, so each getter forwards on every read and the
 * caching lives in the holder's lazy entry. The first read of any accessor initialises the whole
 * holder object, but only runs the loader for the entry that was read.
 */
val Res.drawable.detail_icon: DrawableResource
    get() = DrawablesOfApp.detail_icon

val Res.drawable.second_detail_icon: DrawableResource
    get() = DrawablesOfApp.second_detail_icon

val Res.drawable.wind_icon: DrawableResource
    get() = DrawablesOfApp.wind_icon

/**
 * Every string accessor returns the StringsOfApp entry with the same name. Adding a string takes
 * one lazy entry in StringsOfApp and one matching accessor here.
 */
val Res.string.allow_notifications: StringResource
    get() = StringsOfApp.allow_notifications

val Res.string.details_hidden_label: StringResource
    get() = StringsOfApp.details_hidden_label

val Res.string.details_visible_label: StringResource
    get() = StringsOfApp.details_visible_label

val Res.string.dialog_dismiss: StringResource
    get() = StringsOfApp.dialog_dismiss

val Res.string.edit_location_label: StringResource
    get() = StringsOfApp.edit_location_label

/**
 * The planner fills in_days and in_hours with a truncated count of days or hours. It falls back to
 * on_date for plans at least 30 days away.
 */
val Res.string.in_days: StringResource
    get() = StringsOfApp.in_days

val Res.string.in_hours: StringResource
    get() = StringsOfApp.in_hours

val Res.string.location_error: StringResource
    get() = StringsOfApp.location_error

val Res.string.location_not_found_message: StringResource
    get() = StringsOfApp.location_not_found_message

val Res.string.location_permission_denied_message: StringResource
    get() = StringsOfApp.location_permission_denied_message

val Res.string.location_search_custom_label_hint: StringResource
    get() = StringsOfApp.location_search_custom_label_hint

val Res.string.location_unavailable_title: StringResource
    get() = StringsOfApp.location_unavailable_title

val Res.string.major_times: StringResource
    get() = StringsOfApp.major_times

val Res.string.message_dialog_confirm: StringResource
    get() = StringsOfApp.message_dialog_confirm

val Res.string.message_dialog_title: StringResource
    get() = StringsOfApp.message_dialog_title

val Res.string.minor_times: StringResource
    get() = StringsOfApp.minor_times

val Res.string.moon: StringResource
    get() = StringsOfApp.moon

val Res.string.no_hourly_weather: StringResource
    get() = StringsOfApp.no_hourly_weather

val Res.string.not_now: StringResource
    get() = StringsOfApp.not_now

/**
 * on_date gets one argument: text the planner builds from the day, the month name, the year and
 * the time with a padded minute.
 */
val Res.string.on_date: StringResource
    get() = StringsOfApp.on_date

val Res.string.onboarding_no_peak_time: StringResource
    get() = StringsOfApp.onboarding_no_peak_time

val Res.string.onboarding_peak_time: StringResource
    get() = StringsOfApp.onboarding_peak_time

val Res.string.paywall_load_error: StringResource
    get() = StringsOfApp.paywall_load_error

val Res.string.plan_dialog_confirm: StringResource
    get() = StringsOfApp.plan_dialog_confirm

val Res.string.planner_add_todo_placeholder: StringResource
    get() = StringsOfApp.planner_add_todo_placeholder

val Res.string.planner_remove_task_title: StringResource
    get() = StringsOfApp.planner_remove_task_title

val Res.string.push_notification_benefits: StringResource
    get() = StringsOfApp.push_notification_benefits

val Res.string.push_notification_message: StringResource
    get() = StringsOfApp.push_notification_message

val Res.string.push_notification_title: StringResource
    get() = StringsOfApp.push_notification_title

val Res.string.rise_time: StringResource
    get() = StringsOfApp.rise_time

val Res.string.save_location_label: StringResource
    get() = StringsOfApp.save_location_label

val Res.string.set_time: StringResource
    get() = StringsOfApp.set_time

val Res.string.showcase_live_title: StringResource
    get() = StringsOfApp.showcase_live_title

val Res.string.sun: StringResource
    get() = StringsOfApp.sun

val Res.string.tap_to_retry: StringResource
    get() = StringsOfApp.tap_to_retry

val Res.string.transit_time: StringResource
    get() = StringsOfApp.transit_time

val Res.string.weather_image_description: StringResource
    get() = StringsOfApp.weather_image_description

val Res.string.weather_load_error: StringResource
    get() = StringsOfApp.weather_load_error

val Res.string.weather_promotion_message: StringResource
    get() = StringsOfApp.weather_promotion_message

val Res.string.weather_promotion_title: StringResource
    get() = StringsOfApp.weather_promotion_title

val Res.string.weather_promotion_upgrade: StringResource
    get() = StringsOfApp.weather_promotion_upgrade

val Res.string.planner_default_plan_name_day: StringResource
    get() = StringsOfApp.planner_default_plan_name_day

/**
 * As with every accessor here, the first read of time_now runs its loader, and later reads return
 * the same cached object.
 */
val Res.string.time_now: StringResource
    get() = StringsOfApp.time_now
