/*
 * Turns a fixed integer index into one object, built when invoke() is called. Indices 0 to 21 each
 * wrap eight ResourceItem entries for one string key in a StringResource. Index 22 returns
 * LocalValues.DEFAULT, 23 returns ContentSettings.create(), 24 a new GoogleMapOptions, and 25 to
 * 28 a RouteEntry for one named route. Every other index gets the onboarding RouteEntry. The index
 * is set once at construction, so one instance always takes the same branch, and callers receive
 * the result as Object through Function0 and must cast it to that branch's type.
 */
package app.resources.strings;

import com.google.android.gms.maps.GoogleMapOptions;

import java.lang.annotation.Annotation;

import collections.ResourceListFactory;
import collections.ResourceQualifiers;
import compose.CompositionLocalKey;
import kotlin.jvm.functions.Function0;
import locals.CompositionLocals;
import locals.LocalValues;
import navigation.RouteEntry;
import qualifiers.LocaleQualifier;
import resources.ResourceItem;
import resources.StringResource;
import route.AnalyticsFeedRoute;
import route.ComponentShowcaseRoute;
import route.FeedbackRoute;
import route.MapRoute;
import route.OnboardingRoute;
import settings.ContentSettings;

// Lazily builds string resources, composition defaults, map options and route serializers, picked by index.
public final class IndexedFactory implements Function0 {
    /**
     * Picks the switch branch in invoke(). It is final and written only by the constructor, so the
     * branch an instance takes can never change after creation. Values 0 to 28 each select their
     * own case. Negative values and values above 28 all land in the default branch, which returns
     * the onboarding route instead of failing.
     */
    public final int index;

    /**
     * Accepts any int with no range check. An out-of-range value is not rejected here or later:
     * new IndexedFactory(29) and new IndexedFactory(-1) both produce the onboarding RouteEntry
     * when invoked, so a wrong index shows up as that route rather than as an exception.
     */
    public IndexedFactory(int index) {
        // The only write to the field. Because it is final, Java's final-field rules let other
        // threads that receive this instance after construction see the stored index without extra
        // synchronization.
        this.index = index;
    }

    /**
     * This is Function0's single no-argument method, and it returns Object, so the compiler cannot
     * check what comes back. The caller's cast must match the index: StringResource for 0 to 21,
     * GoogleMapOptions for 24, and RouteEntry for 25 and above or for any negative value. For 22
     * and 23 the type is whatever LocalValues.DEFAULT and ContentSettings.create() yield.
     */
    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls through into the next and the textual
        // order of labels does not affect dispatch. The numeric label values are what callers
        // depend on, so renumbering or swapping a case silently changes what every existing holder
        // of that index receives.
        switch (index) {
            // Index 0 opens the 22 string cases, 0 through 21. Keys are not sorted by index: 0 is
            // waxing_crescent, 1 is thick_fog_alert_message_fisher and 2 is waxing_gibbous. The
            // index for a given key therefore has to be looked up in this switch; it cannot be
            // worked out from the key's name.
            case 0:
                // Builds a new StringResource for key waxing_crescent on every call. The array
                // holds eight ResourceItem entries, one for each LocaleQualifier.forLanguage code
                // (el, es, fil, hr, it, pt and tr) and one with ResourceQualifiers.EMPTY. Each
                // entry names the strings file in its matching values directory.
                // ResourceListFactory.toSet turns the array into the collection the StringResource
                // constructor takes.
                return new StringResource("string:waxing_crescent", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                50611L, 59L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                33895L, 43L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35131L, 51L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                33437L, 51L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                33875L, 43L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                33915L, 35L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33199L, 43L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                30905L, 43L)
                }));
            // Index 1 is the fisher variant of thick_fog_alert_message. Its hunter counterpart is
            // at index 12, not next to it, so code that switches between the two variants must use
            // these two exact numbers.
            case 1:
                // Same eight-entry shape as index 0, with identical locale codes and file paths in
                // the same order. Only the key and the two long values of each ResourceItem
                // differ. For example, the el entry here carries 45556 and 282, where index 0's el
                // entry carries 50611 and 59.
                return new StringResource("string:thick_fog_alert_message_fisher", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                45556L, 282L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                30380L, 170L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                31540L, 166L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                30010L, 162L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                30372L, 170L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                30408L, 170L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                29708L, 158L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                27774L, 166L)
                }));
            // Index 2, waxing_gibbous, shares the waxing_ prefix with index 0 but is separated
            // from it by index 1. This is another place where the indices follow no naming order.
            case 2:
                // A fresh StringResource is built on each call. As in every string case, the
                // ResourceQualifiers.EMPTY entry comes last. It is the only entry without a
                // language code, and its path uses the plain values directory instead of a values-
                // directory with a suffix.
                return new StringResource("string:waxing_gibbous", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                50671L, 66L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                33939L, 46L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35183L, 46L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                33489L, 58L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                33919L, 46L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                33951L, 46L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33243L, 50L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                30949L, 42L)
                }));
            // Index 3 holds weather_forecasts_insights, the first of the weather_ keys. Those keys
            // occupy indices 3 through 8 and also 10, while index 9 in the middle holds
            // storm_alert_title.
            case 3:
                // Each string case spells out its own eight entries, and nothing in this switch
                // shares the list of locales between cases. Adding or dropping a locale therefore
                // means editing all 22 arrays in the same way, keeping the same entry order.
                return new StringResource("string:weather_forecasts_insights", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                50738L, 106L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                33986L, 74L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35230L, 74L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                33548L, 70L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                33966L, 58L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                33998L, 82L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33294L, 74L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                30992L, 66L)
                }));
            // Index 4 is the description half of the weather_promotion pair. The title is index 5,
            // so the pair sits side by side with the description first.
            case 4:
                // Each call allocates the eight ResourceItem objects, the array and the
                // StringResource anew. Nothing in this class caches the result, so a caller that
                // needs the resource repeatedly avoids that work by holding on to the returned
                // object.
                return new StringResource("string:weather_promotion_description", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                50845L, 321L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34061L, 189L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35305L, 185L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                33619L, 169L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34025L, 185L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34081L, 201L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33369L, 273L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31059L, 169L)
                }));
            // Index 5, weather_promotion_title, comes directly after its description at index 4.
            case 5:
                // Here the tr entry carries 33643 and 79 and the EMPTY entry 31229 and 75. As in
                // every case, the values are fixed literals written into this file, not computed
                // at run time.
                return new StringResource("string:weather_promotion_title", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51167L, 135L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34251L, 91L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35491L, 95L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                33789L, 83L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34211L, 87L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34283L, 91L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33643L, 79L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31229L, 75L)
                }));
            // Index 6, weather_unit, pairs with weather_unit_description at index 7. Unlike the
            // promotion pair, the shorter key comes first here.
            case 6:
                // Tracing a call: new IndexedFactory(6).invoke() jumps straight to this label,
                // builds the eight-entry array, passes it through ResourceListFactory.toSet and
                // returns a StringResource keyed weather_unit whose es entry carries 34416 and 44.
                return new StringResource("string:weather_unit", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51404L, 56L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34416L, 44L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35656L, 40L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                33942L, 48L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34372L, 36L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34448L, 44L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33788L, 44L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31374L, 36L)
                }));
            // Index 7 holds weather_unit_description. Its el entry's first value, 51303, is
            // smaller than the 51404 of weather_unit at index 6, so the literal values do not rise
            // with the index.
            case 7:
                // A standard eight-entry StringResource. The entry order (el, es, fil, hr, it, pt,
                // tr, then EMPTY) is the same in every string case, which lets the cases be
                // compared line by line when one is edited.
                return new StringResource("string:weather_unit_description", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51303L, 100L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34343L, 72L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35587L, 68L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                33873L, 68L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34299L, 72L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34375L, 72L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33723L, 64L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31305L, 68L)
                }));
            // Index 8, weather_update_message, has its matching title at index 10 rather than 9,
            // because index 9 between them holds storm_alert_title.
            case 8:
                // Returns the weather_update_message resource. Its EMPTY entry carries 31411 and
                // 110, and its el entry 51461 and 154.
                return new StringResource("string:weather_update_message", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51461L, 154L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34461L, 126L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35697L, 122L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                33991L, 122L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34409L, 114L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34493L, 114L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33833L, 130L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31411L, 110L)
                }));
            // Index 9, storm_alert_title, is the first key with the storm_ prefix. The
            // storm_context fisher and hunter variants come much later, at 18 and 19.
            case 9:
                // Built the same way as the other string cases: each call constructs eight
                // ResourceItem objects in a fresh array and wraps the collection from
                // ResourceListFactory.toSet in a new StringResource.
                return new StringResource("string:storm_alert_title", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                44668L, 101L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                29828L, 65L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                30972L, 57L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                29490L, 65L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                29816L, 61L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                29884L, 65L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                29136L, 65L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                27282L, 53L)
                }));
            // Index 10, weather_update_title, is the title that shares the weather_update prefix
            // with the message at index 8.
            case 10:
                // Nothing here treats title keys differently from message keys. Every string case
                // returns a plain StringResource built the same way, so how the text is used is
                // left to the caller.
                return new StringResource("string:weather_update_title", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51616L, 72L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34588L, 52L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35820L, 52L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                34114L, 52L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34524L, 56L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34608L, 60L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                33964L, 44L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31522L, 48L)
                }));
            // Index 11, what_is_the_title, is the only key in this switch starting with what_.
            case 11:
                // Its el entry carries 51689 and 77 and its fil entry 35873 and 49. Entries for
                // different locales within one case hold different values even though they belong
                // to the same key.
                return new StringResource("string:what_is_the_title", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51689L, 77L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34641L, 57L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35873L, 49L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                34167L, 45L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34581L, 49L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34669L, 49L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                34009L, 45L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31571L, 49L)
                }));
            // Index 12 is the hunter variant of thick_fog_alert_message. The fisher variant is
            // index 1, and the key thick_fog_alert_title, which shares their prefix, is index 20.
            case 12:
                // The usual pattern. The el entry's second value, 318, is the largest second value
                // in this case, against 146 for the EMPTY entry.
                return new StringResource("string:thick_fog_alert_message_hunter", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                45839L, 318L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                30551L, 174L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                31707L, 154L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                30173L, 162L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                30543L, 178L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                30579L, 178L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                29867L, 162L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                27941L, 146L)
                }));
            // Indices 13, 14 and 15 hold the three wind_ keys (wind_direction, wind_gusts and
            // wind_speed) in alphabetical order. This is one of the few runs in the switch that is
            // sorted.
            case 13:
                // Returns the wind_direction resource with the usual eight entries. Its hr and tr
                // entries share the second value 30.
                return new StringResource("string:wind_direction", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51767L, 50L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34699L, 38L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35923L, 34L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                34213L, 30L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34631L, 34L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34719L, 34L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                34055L, 30L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31621L, 34L)
                }));
            // Index 14, wind_gusts, sits in the middle of the wind run.
            case 14:
                // The StringResource returned is new on each invoke, so two calls with index 14
                // give two distinct objects. Comparing them by reference will not match them; any
                // equality between them depends on how StringResource defines equals.
                return new StringResource("string:wind_gusts", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51818L, 34L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34738L, 30L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35958L, 26L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                34244L, 26L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34666L, 30L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34754L, 30L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                34086L, 34L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31656L, 26L)
                }));
            // Index 15, wind_speed, ends the wind run.
            case 15:
                // Same construction as the other string cases. Here the pt entry carries 34785 and
                // 34, the only second value above 30 in this case apart from el's 42.
                return new StringResource("string:wind_speed", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51853L, 42L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34769L, 30L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                35985L, 26L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                34271L, 26L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34697L, 30L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34785L, 34L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                34121L, 26L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31683L, 26L)
                }));
            // Index 16 holds the key yes, the shortest key in the switch. No key named no appears
            // among the 22 string cases.
            case 16:
                // Its second values are 15 for most entries and 19 for el and tr, the smallest
                // second values of any string case here.
                return new StringResource("string:yes", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51896L, 19L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34800L, 15L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                36012L, 15L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                34298L, 15L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34728L, 15L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34820L, 15L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                34148L, 19L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31710L, 15L)
                }));
            // Index 17, zenith, is the last key before the storm_context variants at 18 and 19.
            case 17:
                // The fil entry's second value, 30, matches el's and exceeds the 22 carried by
                // most other entries in this case.
                return new StringResource("string:zenith", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                51916L, 30L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                34816L, 22L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                36028L, 30L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                34314L, 22L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                34744L, 22L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                34836L, 26L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                34168L, 22L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                31726L, 22L)
                }));
            // Index 18, storm_context_fisher, is the fisher variant. The hunter variant is the
            // very next index, unlike the fog message pair at 1 and 12.
            case 18:
                // Eight entries as usual. Here tr has the largest second value, 48, ahead of el's
                // 44.
                return new StringResource("string:storm_context_fisher", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                44770L, 44L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                29894L, 36L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                31030L, 44L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                29556L, 40L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                29878L, 36L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                29950L, 36L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                29202L, 48L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                27336L, 40L)
                }));
            // Index 19, storm_context_hunter, completes the storm_context pair.
            case 19:
                // The same layout as index 18. The hr entry's second value here is 32, against 40
                // in the fisher variant, so the two cases differ beyond the key.
                return new StringResource("string:storm_context_hunter", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                44815L, 44L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                29931L, 36L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                31075L, 44L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                29597L, 32L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                29915L, 36L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                29987L, 36L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                29251L, 40L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                27377L, 40L)
                }));
            // Index 20, thick_fog_alert_title, shares the thick_fog_alert prefix with the two
            // message variants at 1 and 12.
            case 20:
                // Standard eight-entry StringResource. Its EMPTY entry carries 28088 and 61.
                return new StringResource("string:thick_fog_alert_title", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                46158L, 113L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                30726L, 73L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                31862L, 73L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                30336L, 73L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                30722L, 69L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                30758L, 73L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                30030L, 69L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                28088L, 61L)
                }));
            // Index 21, tides_available_title, is the last string case. Indices from 22 on return
            // other kinds of object, so a caller that casts to StringResource must keep its index
            // between 0 and 21.
            case 21:
                // Built like the others. Its el entry carries 46272 and 105, and its fil and tr
                // entries share the second value 57.
                return new StringResource("string:tides_available_title", ResourceListFactory.toSet(new ResourceItem[] {
                        new ResourceItem(LocaleQualifier.forLanguage("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                46272L, 105L),
                        new ResourceItem(LocaleQualifier.forLanguage("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                30800L, 73L),
                        new ResourceItem(LocaleQualifier.forLanguage("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                31936L, 57L),
                        new ResourceItem(LocaleQualifier.forLanguage("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                30410L, 61L),
                        new ResourceItem(LocaleQualifier.forLanguage("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                30792L, 69L),
                        new ResourceItem(LocaleQualifier.forLanguage("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                30832L, 69L),
                        new ResourceItem(LocaleQualifier.forLanguage("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                30100L, 57L),
                        new ResourceItem(ResourceQualifiers.EMPTY,
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                28150L, 61L)
                }));
            // The only case with a braced block. It is needed because the case declares a local,
            // and without braces that local would be in scope for the rest of the switch block.
            case 22:
                {
                    // Reads the composition local holder before handing out the default values
                    CompositionLocalKey compositionLocal = CompositionLocals.KEY;
                    // Returns the object currently held in LocalValues.DEFAULT rather than
                    // constructing anything, so repeated calls with index 22 hand out that shared
                    // reference. Because CompositionLocals.KEY is read just before, and it is a
                    // non-constant static field, Java initializes CompositionLocals, if that has
                    // not already happened, before this return executes.
                    return LocalValues.DEFAULT;
                }
            // Index 23 is the only case that delegates construction to a static factory method.
            case 23:
                // Calls ContentSettings.create() on each invocation. Whether a new object results
                // each time is decided by create(), not by this switch.
                return ContentSettings.create();
            // Index 24 produces map configuration from the Google Maps Android SDK.
            case 24:
                // A no-argument GoogleMapOptions, freshly constructed on every call, so settings
                // one caller applies to it are not seen by another caller's instance.
                return new GoogleMapOptions();
            // Indices 25 through 28 and the default branch each return a RouteEntry. Each pairs a
            // name string with a route object's INSTANCE and an empty Annotation array.
            case 25:
                // Each call builds a new RouteEntry and a new zero-length Annotation array, while
                // AnalyticsFeedRoute.INSTANCE is the same static field value every time.
                return new RouteEntry("route_analytics_feed", AnalyticsFeedRoute.INSTANCE, new Annotation[0]);
            // Index 26 gives the component showcase route.
            case 26:
                // Same construction as index 25, with name route_component_showcase and
                // ComponentShowcaseRoute.INSTANCE. No annotations are passed.
                return new RouteEntry("route_component_showcase", ComponentShowcaseRoute.INSTANCE, new Annotation[0]);
            // Index 27 gives the feedback route.
            case 27:
                // Builds a RouteEntry named route_feedback around FeedbackRoute.INSTANCE. Only the
                // wrapper and the empty array are new on each call.
                return new RouteEntry("route_feedback", FeedbackRoute.INSTANCE, new Annotation[0]);
            // Index 28 is the highest explicit label in the switch. Anything above it reaches the
            // default branch.
            case 28:
                // Builds a RouteEntry named route_map around MapRoute.INSTANCE with an empty
                // Annotation array.
                return new RouteEntry("route_map", MapRoute.INSTANCE, new Annotation[0]);
            // Catches every index outside 0 to 28, including negatives, Integer.MIN_VALUE and
            // Integer.MAX_VALUE, so invoke() has no path that throws for an unexpected index.
            default:
                // The onboarding RouteEntry is therefore what index 29 returns, and equally what
                // any other unlisted index returns. Adding a case for a new route above 28 takes
                // that index away from this default.
                return new RouteEntry("route_onboarding", OnboardingRoute.INSTANCE, new Annotation[0]);
        }
    }
}
