/*
 * Turns an integer fixed at construction into one Compose resource handle. invoke switches on that
 * index and returns a newly built StringResource or DrawableResource as a plain Object, which the
 * caller casts to the type it expects. A string case gives the id, the bare key and one
 * ResourceItem naming the shared commonMain .cvr file with a byte offset and size. A drawable case
 * gives the id and an item naming its own .xml file. Nothing is stored here, so keeping the
 * result, for example in a lazy property, is up to the caller.
 */
package app.resources.strings;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Entries for the resources the code reads that no table of the first commit holds, in the same
 * form as the other tables: the index given at construction selects the resource that invoke
 * builds. Strings have only the default-locale item (their lines follow the existing ones in
 * values/strings.commonMain.cvr). The storm_*, thick_fog_*, weather_*, wind_* and yes
 * entries repeat the default items of IndexedFactory, which is not in the build
 * yet. Drawables point at one whole file.
 */
public final class AddedResources implements Function0 {
    /**
     * Set once and never reassigned, this is the only state invoke reads. Any int is accepted: 0
     * to 138 and 140 to 146 have cases, while 139, negatives and values of 147 or more all reach
     * the default branch.
     */
    public final int index;

    /**
     * Performs no range check, so a mistyped index shows up only when invoke runs and the caller's
     * cast meets an unexpected type.
     */
    public AddedResources(int index) {
        this.index = index;
    }

    /**
     * Each call allocates a new resource object and a new one-element set, so repeated calls with
     * one index yield separate instances. A caller that wants one shared object has to keep the
     * first result.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 122 list keys in ascending ASCII order, with offsets climbing from 31749 to
        // 37605. Later cases keep neither order, so a key's place in the file cannot be inferred
        // from its case number.
        switch (this.index) {
            case 0:
                // Consecutive ranges in this run leave one byte between them: offset 31749 plus
                // size 28 plus 1 gives 31778, where case 1 starts. Every string case points into
                // the same .cvr file, so editing a line there shifts the offsets of all ranges
                // after it.
                return new StringResource("string:add_todo", "add_todo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31749L, 28L)));
            case 1:
                // The 55-byte range starting at 31778 ends at 31832, leaving 31833 as the
                // separating byte before case 2 at 31834.
                return new StringResource("string:allow_notifications", "allow_notifications", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31778L, 55L)));
            case 2:
                return new StringResource("string:analysis_almost_done", "analysis_almost_done", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31834L, 44L)));
            case 3:
                // The hint cases alternate body and title because '_body' sorts before '_title' in
                // ASCII. Case 3 (hint 1 body) precedes case 4 (hint 1 title), and the pair repeats
                // for hints 2 to 4 in cases 5 to 10.
                return new StringResource("string:analysis_hint_1_body", "analysis_hint_1_body", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31879L, 96L)));
            case 4:
                return new StringResource("string:analysis_hint_1_title", "analysis_hint_1_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31976L, 37L)));
            case 5:
                return new StringResource("string:analysis_hint_2_body", "analysis_hint_2_body", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32014L, 68L)));
            case 6:
                return new StringResource("string:analysis_hint_2_title", "analysis_hint_2_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32083L, 33L)));
            case 7:
                return new StringResource("string:analysis_hint_3_body", "analysis_hint_3_body", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32117L, 88L)));
            case 8:
                return new StringResource("string:analysis_hint_3_title", "analysis_hint_3_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32206L, 41L)));
            case 9:
                return new StringResource("string:analysis_hint_4_body", "analysis_hint_4_body", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32248L, 56L)));
            case 10:
                return new StringResource("string:analysis_hint_4_title", "analysis_hint_4_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32305L, 37L)));
            case 11:
                // 'analysis_in_progress' comes after every hint key because 'i' follows 'h'. Its
                // range 32343 to 32398 ends one byte before case 12 at 32400.
                return new StringResource("string:analysis_in_progress", "analysis_in_progress", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32343L, 56L)));
            case 12:
                // The seven step keys occupy cases 12 to 18 with sizes between 47 and 59 bytes.
                // Their offsets advance by size plus one, for example 32400 + 55 + 1 = 32456 for
                // case 13.
                return new StringResource("string:analysis_step_1", "analysis_step_1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32400L, 55L)));
            case 13:
                return new StringResource("string:analysis_step_2", "analysis_step_2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32456L, 59L)));
            case 14:
                return new StringResource("string:analysis_step_3", "analysis_step_3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32516L, 51L)));
            case 15:
                return new StringResource("string:analysis_step_4", "analysis_step_4", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32568L, 51L)));
            case 16:
                return new StringResource("string:analysis_step_5", "analysis_step_5", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32620L, 47L)));
            case 17:
                return new StringResource("string:analysis_step_6", "analysis_step_6", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32668L, 55L)));
            case 18:
                return new StringResource("string:analysis_step_7", "analysis_step_7", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32724L, 47L)));
            case 19:
                // 'analysis_title' follows the step keys because 't' sorts after 's' and closes
                // the analysis group. 32772 + 50 + 1 = 32823 is where case 20 begins.
                return new StringResource("string:analysis_title", "analysis_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32772L, 50L)));
            case 20:
                // The card keys form cases 20 to 23. 'card_message' precedes
                // 'card_message_selected' because a key that is a prefix of another sorts first,
                // so case 21 (32853, 40 bytes) is followed directly by case 22 at 32894.
                return new StringResource("string:card_divider_text", "card_divider_text", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32823L, 29L)));
            case 21:
                return new StringResource("string:card_message", "card_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32853L, 40L)));
            case 22:
                return new StringResource("string:card_message_selected", "card_message_selected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32894L, 45L)));
            case 23:
                return new StringResource("string:card_title", "card_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32940L, 42L)));
            case 24:
                // 'continue_action' and 'current_location_label' sit at 24 and 25 because 'o'
                // sorts before 'u'. 32983 + 35 + 1 = 33019 shows they are adjacent in the file.
                return new StringResource("string:continue_action", "continue_action", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 32983L, 35L)));
            case 25:
                return new StringResource("string:current_location_label", "current_location_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33019L, 54L)));
            case 26:
                return new StringResource("string:details_hidden_label", "details_hidden_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33074L, 44L)));
            case 27:
                return new StringResource("string:details_visible_label", "details_visible_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33119L, 45L)));
            case 28:
                return new StringResource("string:dialog_dismiss", "dialog_dismiss", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33165L, 30L)));
            case 29:
                return new StringResource("string:edit_plan", "edit_plan", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33196L, 29L)));
            case 30:
                return new StringResource("string:edit_todo", "edit_todo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33226L, 29L)));
            case 31:
                // At 72 bytes this is one of the wider ranges in the first run; case 32 starts at
                // 33256 + 72 + 1 = 33329.
                return new StringResource("string:feedback_empty_error", "feedback_empty_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33256L, 72L)));
            case 32:
                return new StringResource("string:forecast_disclaimer", "forecast_disclaimer", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33329L, 59L)));
            case 33:
                return new StringResource("string:get_started", "get_started", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33389L, 35L)));
            case 34:
                // The five header keys span cases 34 to 38. The shortest ranges, header_day and
                // header_uvi, take 22 bytes each, against 36 for header_precipitation.
                return new StringResource("string:header_day", "header_day", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33425L, 22L)));
            case 35:
                return new StringResource("string:header_humidity", "header_humidity", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33448L, 35L)));
            case 36:
                return new StringResource("string:header_precipitation", "header_precipitation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33484L, 36L)));
            case 37:
                return new StringResource("string:header_uvi", "header_uvi", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33521L, 22L)));
            case 38:
                return new StringResource("string:header_wind_speed", "header_wind_speed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33544L, 33L)));
            case 39:
                // in_days and in_hours are adjacent in the file: 33578 + 31 + 1 = 33610.
                return new StringResource("string:in_days", "in_days", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33578L, 31L)));
            case 40:
                return new StringResource("string:in_hours", "in_hours", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33610L, 36L)));
            case 41:
                // The location keys run from case 41 to 51, ordered by the text after 'location_',
                // so 'location_error' is first and 'location_unavailable_title' is last. Together
                // they cover bytes 33647 to 34354.
                return new StringResource("string:location_error", "location_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33647L, 58L)));
            case 42:
                return new StringResource("string:location_fallback", "location_fallback", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33706L, 45L)));
            case 43:
                return new StringResource("string:location_not_found_message", "location_not_found_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33752L, 78L)));
            case 44:
                // At 86 bytes this is the widest range of the location group; case 45 begins at
                // 33831 + 86 + 1 = 33918.
                return new StringResource("string:location_permission_denied_message", "location_permission_denied_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33831L, 86L)));
            case 45:
                return new StringResource("string:location_privacy_highlight", "location_privacy_highlight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33918L, 54L)));
            case 46:
                return new StringResource("string:location_privacy_note", "location_privacy_note", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 33973L, 77L)));
            case 47:
                return new StringResource("string:location_search_custom_label_hint", "location_search_custom_label_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34051L, 61L)));
            case 48:
                return new StringResource("string:location_subtitle", "location_subtitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34113L, 69L)));
            case 49:
                return new StringResource("string:location_title_fishing", "location_title_fishing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34183L, 54L)));
            case 50:
                return new StringResource("string:location_title_hunting", "location_title_hunting", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34238L, 54L)));
            case 51:
                return new StringResource("string:location_unavailable_title", "location_unavailable_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34293L, 62L)));
            case 52:
                // 'message_dialog_confirm' precedes 'message_dialog_title' because 'c' sorts
                // before 't', and both lie between bytes 34356 and 34430.
                return new StringResource("string:message_dialog_confirm", "message_dialog_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34356L, 34L)));
            case 53:
                return new StringResource("string:message_dialog_title", "message_dialog_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34391L, 40L)));
            case 54:
                // The 20-byte range for 'next' ties with 'set_time' as the shortest among cases 0
                // to 122; case 55 starts at 34432 + 20 + 1 = 34453.
                return new StringResource("string:next", "next", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34432L, 20L)));
            case 55:
                return new StringResource("string:no_hourly_weather", "no_hourly_weather", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34453L, 49L)));
            case 56:
                return new StringResource("string:not_now", "not_now", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34503L, 27L)));
            case 57:
                // 'on_date' sorts before the 'onboarding_' keys because '_' (0x5F) is lower than
                // 'b' (0x62), which is why case 57 precedes cases 58 and 59.
                return new StringResource("string:on_date", "on_date", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34531L, 27L)));
            case 58:
                return new StringResource("string:onboarding_no_peak_time", "onboarding_no_peak_time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34559L, 51L)));
            case 59:
                return new StringResource("string:onboarding_peak_time", "onboarding_peak_time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34611L, 60L)));
            case 60:
                return new StringResource("string:open_settings", "open_settings", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34672L, 41L)));
            case 61:
                return new StringResource("string:paywall_load_error", "paywall_load_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34714L, 62L)));
            case 62:
                // 'plan_dialog_confirm' sorts before the 'planner_' keys because '_' is lower than
                // 'n'. Case 62 at 34777 sits directly before case 63 at 34813 (34777 + 35 + 1).
                return new StringResource("string:plan_dialog_confirm", "plan_dialog_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34777L, 35L)));
            case 63:
                return new StringResource("string:planner_add_todo_placeholder", "planner_add_todo_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34813L, 52L)));
            case 64:
                return new StringResource("string:planner_remove_task_title", "planner_remove_task_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34866L, 57L)));
            case 65:
                return new StringResource("string:previous", "previous", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34924L, 28L)));
            case 66:
                // The three push notification keys, cases 66 to 68, are contiguous: 34953 + 78 + 1
                // = 35032 and 35032 + 85 + 1 = 35118.
                return new StringResource("string:push_notification_benefits", "push_notification_benefits", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 34953L, 78L)));
            case 67:
                return new StringResource("string:push_notification_message", "push_notification_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35032L, 85L)));
            case 68:
                return new StringResource("string:push_notification_title", "push_notification_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35118L, 55L)));
            case 69:
                // The rating keys fill cases 69 to 73 in ASCII order of their suffixes (dont,
                // message, send, show, title) and cover bytes 35174 to 35429.
                return new StringResource("string:rating_dont_show_again", "rating_dont_show_again", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35174L, 54L)));
            case 70:
                return new StringResource("string:rating_message", "rating_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35229L, 58L)));
            case 71:
                return new StringResource("string:rating_send_feedback", "rating_send_feedback", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35288L, 48L)));
            case 72:
                return new StringResource("string:rating_show_me_later", "rating_show_me_later", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35337L, 48L)));
            case 73:
                return new StringResource("string:rating_title", "rating_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35386L, 44L)));
            case 74:
                // 'reminder_schedule' precedes 'reminder_scheduled' because it is a prefix of it,
                // and 35431 + 37 + 1 = 35469 places case 75 directly after it.
                return new StringResource("string:reminder_schedule", "reminder_schedule", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35431L, 37L)));
            case 75:
                return new StringResource("string:reminder_scheduled", "reminder_scheduled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35469L, 42L)));
            case 76:
                return new StringResource("string:rise_time", "rise_time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35512L, 25L)));
            case 77:
                // The scarcity keys come before the score keys because 'a' sorts before 'o' in the
                // second letter.
                return new StringResource("string:scarcity_count", "scarcity_count", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35538L, 66L)));
            case 78:
                return new StringResource("string:scarcity_prefix", "scarcity_prefix", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35605L, 31L)));
            case 79:
                // The caption cases 79 to 81 order excellent, fair and good alphabetically, not by
                // rank.
                return new StringResource("string:score_caption_excellent", "score_caption_excellent", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35637L, 43L)));
            case 80:
                return new StringResource("string:score_caption_fair", "score_caption_fair", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35681L, 34L)));
            case 81:
                return new StringResource("string:score_caption_good", "score_caption_good", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35716L, 34L)));
            case 82:
                return new StringResource("string:score_label", "score_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35751L, 27L)));
            case 83:
                return new StringResource("string:search_location", "search_location", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35779L, 43L)));
            case 84:
                return new StringResource("string:see_example", "see_example", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35823L, 39L)));
            case 85:
                return new StringResource("string:selection_badge", "selection_badge", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35863L, 35L)));
            case 86:
                // 'selmebex_title' sorts after 'selection_badge' because 'm' follows 'e' as the
                // fourth letter, and before 'set_time'. Its range covers bytes 35899 to 35940.
                return new StringResource("string:selmebex_title", "selmebex_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35899L, 42L)));
            case 87:
                return new StringResource("string:set_time", "set_time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35942L, 20L)));
            case 88:
                return new StringResource("string:showcase_live_title", "showcase_live_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35963L, 35L)));
            case 89:
                return new StringResource("string:tap_to_retry", "tap_to_retry", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 35999L, 36L)));
            case 90:
                return new StringResource("string:transit_time", "transit_time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36036L, 32L)));
            case 91:
                // 'use_my_location' precedes the 'user_type_' keys because '_' is lower than 'r'.
                // The user type keys then run from case 92 to 98.
                return new StringResource("string:use_my_location", "use_my_location", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36069L, 43L)));
            case 92:
                return new StringResource("string:user_type_fisher", "user_type_fisher", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36113L, 32L)));
            case 93:
                return new StringResource("string:user_type_fisher_detail", "user_type_fisher_detail", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36146L, 63L)));
            case 94:
                // 'user_type_hint' falls between the fisher and hunter pairs because 'fisher'
                // sorts before 'hint', and 'hint' before 'hunter'.
                return new StringResource("string:user_type_hint", "user_type_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36210L, 74L)));
            case 95:
                return new StringResource("string:user_type_hunter", "user_type_hunter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36285L, 32L)));
            case 96:
                return new StringResource("string:user_type_hunter_detail", "user_type_hunter_detail", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36318L, 63L)));
            case 97:
                return new StringResource("string:user_type_subtitle", "user_type_subtitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36382L, 66L)));
            case 98:
                return new StringResource("string:user_type_title_highlight", "user_type_title_highlight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36449L, 37L)));
            case 99:
                return new StringResource("string:view_full_week", "view_full_week", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36487L, 42L)));
            case 100:
                // The weather keys of this run, cases 100 to 103, cover image, load, promotion
                // message and promotion upgrade. The other weather_ keys sit at cases 129 to 133
                // with much lower offsets.
                return new StringResource("string:weather_image_description", "weather_image_description", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36530L, 49L)));
            case 101:
                return new StringResource("string:weather_load_error", "weather_load_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36580L, 62L)));
            case 102:
                return new StringResource("string:weather_promotion_message", "weather_promotion_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36643L, 89L)));
            case 103:
                return new StringResource("string:weather_promotion_upgrade", "weather_promotion_upgrade", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36733L, 45L)));
            case 104:
                return new StringResource("string:welcome_card_badge", "welcome_card_badge", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36779L, 34L)));
            case 105:
                return new StringResource("string:welcome_card_title", "welcome_card_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36814L, 34L)));
            case 106:
                // The welcome preview keys take cases 106 to 111. 'welcome_preview_score' precedes
                // 'welcome_preview_score_suffix', and 'welcome_preview_window' precedes
                // 'welcome_preview_window_time', because in each pair the shorter key is a prefix
                // of the longer.
                return new StringResource("string:welcome_preview_rating", "welcome_preview_rating", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36849L, 42L)));
            case 107:
                return new StringResource("string:welcome_preview_score", "welcome_preview_score", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36892L, 33L)));
            case 108:
                return new StringResource("string:welcome_preview_score_suffix", "welcome_preview_score_suffix", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36926L, 44L)));
            case 109:
                return new StringResource("string:welcome_preview_time", "welcome_preview_time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 36971L, 36L)));
            case 110:
                return new StringResource("string:welcome_preview_window", "welcome_preview_window", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37008L, 54L)));
            case 111:
                return new StringResource("string:welcome_preview_window_time", "welcome_preview_window_time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37063L, 55L)));
            case 112:
                return new StringResource("string:welcome_subtitle", "welcome_subtitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37119L, 76L)));
            case 113:
                return new StringResource("string:welcome_tagline", "welcome_tagline", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37196L, 35L)));
            case 114:
                return new StringResource("string:welcome_title", "welcome_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37232L, 49L)));
            case 115:
                return new StringResource("string:welcome_title_highlight", "welcome_title_highlight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37282L, 43L)));
            case 116:
                // The window keys close the first run in cases 116 to 122. Case 122 ends at byte
                // 37653, one byte before case 140 starts at 37655.
                return new StringResource("string:window_active_title", "window_active_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37326L, 47L)));
            case 117:
                return new StringResource("string:window_next_countdown", "window_next_countdown", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37374L, 49L)));
            case 118:
                return new StringResource("string:window_next_highlight", "window_next_highlight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37424L, 45L)));
            case 119:
                return new StringResource("string:window_open_countdown", "window_open_countdown", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37470L, 49L)));
            case 120:
                return new StringResource("string:window_open_highlight", "window_open_highlight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37520L, 37L)));
            case 121:
                return new StringResource("string:window_open_prefix", "window_open_prefix", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37558L, 46L)));
            case 122:
                return new StringResource("string:window_upcoming_title", "window_upcoming_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37605L, 49L)));
            case 123:
                // Cases 123 to 125 jump back to bytes 27282 to 27416, far below the first run.
                // They are contiguous with each other: 27282 + 53 + 1 = 27336 and 27336 + 40 + 1 =
                // 27377.
                return new StringResource("string:storm_alert_title", "storm_alert_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27282L, 53L)));
            case 124:
                return new StringResource("string:storm_context_fisher", "storm_context_fisher", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27336L, 40L)));
            case 125:
                return new StringResource("string:storm_context_hunter", "storm_context_hunter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27377L, 40L)));
            case 126:
                // The thick fog keys, cases 126 to 128, hold the widest ranges in this class at
                // 166 and 146 bytes. 27774 + 166 + 1 = 27941 and 27941 + 146 + 1 = 28088 chain the
                // three together.
                return new StringResource("string:thick_fog_alert_message_fisher", "thick_fog_alert_message_fisher", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27774L, 166L)));
            case 127:
                return new StringResource("string:thick_fog_alert_message_hunter", "thick_fog_alert_message_hunter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27941L, 146L)));
            case 128:
                return new StringResource("string:thick_fog_alert_title", "thick_fog_alert_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 28088L, 61L)));
            case 129:
                // Case 129 starts a chain that runs through the cases out of numeric order. 31229
                // + 75 + 1 = 31305 is case 133, 31305 + 68 + 1 = 31374 is case 132, and 31374 + 36
                // + 1 = 31411 is case 130, followed by case 131 at 31522.
                return new StringResource("string:weather_promotion_title", "weather_promotion_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31229L, 75L)));
            case 130:
                return new StringResource("string:weather_update_message", "weather_update_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31411L, 110L)));
            case 131:
                return new StringResource("string:weather_update_title", "weather_update_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31522L, 48L)));
            case 132:
                // In the file 'weather_unit' sits after 'weather_unit_description' (31374 against
                // 31305), the reverse of ASCII order. Neither the case number nor the key locates
                // an entry; only the offset does.
                return new StringResource("string:weather_unit", "weather_unit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31374L, 36L)));
            case 133:
                return new StringResource("string:weather_unit_description", "weather_unit_description", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31305L, 68L)));
            case 134:
                // At 15 bytes this is the smallest string range in the class. It starts at 31710,
                // which is 31683 + 26 + 1, the byte after case 146's range.
                return new StringResource("string:yes", "yes", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31710L, 15L)));
            case 135:
                // Unlike the string constructor, drawable ids have no separate key argument: the
                // id is the 'drawable:' prefix plus the key. The path ends in that key plus
                // '.xml', and cases 135 to 138 and the default all follow this shape.
                return new DrawableResource("drawable:app_logo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/app_logo.xml", -1L, -1L)));
            case 136:
                return new DrawableResource("drawable:detail_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/detail_icon.xml", -1L, -1L)));
            case 137:
                return new DrawableResource("drawable:ic_wind", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_wind.xml", -1L, -1L)));
            case 138:
                return new DrawableResource("drawable:second_detail_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/second_detail_icon.xml", -1L, -1L)));
            // Index 139 has no case and returns the default drawable. Strings resume at 140, whose
            // offset 37655 continues directly from case 122 and chains on: 37655 + 49 + 1 = 37705
            // for case 141.
            case 140:
                return new StringResource("string:planner_default_plan_name_day", "planner_default_plan_name_day", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37655L, 49L)));
            case 141:
                return new StringResource("string:time_now", "time_now", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37705L, 20L)));
            case 142:
                // Cases 142 and 143 continue the same chain: 37705 + 20 + 1 = 37726 and 37726 + 43
                // + 1 = 37770. The highest byte used by this class's strings is therefore 37811.
                return new StringResource("string:waxing_crescent", "waxing_crescent", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37726L, 43L)));
            case 143:
                return new StringResource("string:waxing_gibbous", "waxing_gibbous", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 37770L, 42L)));
            case 144:
                // StringResources reads cases 144 to 146 for its wind labels. Their ranges chain
                // from 31621 to 31656 to 31683, and the last ends at 31708, leaving 31709 as the
                // gap before case 134 at 31710.
                return new StringResource("string:wind_direction", "wind_direction", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31621L, 34L)));
            case 145:
                return new StringResource("string:wind_gusts", "wind_gusts", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31656L, 26L)));
            case 146:
                return new StringResource("string:wind_speed", "wind_speed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 31683L, 26L)));
            default:
                // Catches every index without its own case, such as 139, -1 or 147, and returns
                // the wind_icon drawable. An out-of-range index therefore never throws here, and
                // the mismatch surfaces only when a caller casts to StringResource.
                return new DrawableResource("drawable:wind_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/wind_icon.xml", -1L, -1L)));
        }
    }
}
