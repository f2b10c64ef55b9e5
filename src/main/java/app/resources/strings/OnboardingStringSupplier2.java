/*
 * Maps an integer index to one onboarding StringResource for the Compose Multiplatform resources
 * library. Each resource has entries for seven locale-specific files and one unqualified file. The
 * index is fixed at construction, and each invoke call switches on it, builds a fresh resource
 * description and returns it. Indices 23 to 28 delegate to private helpers that build the same
 * shape, and any value outside 0 to 28 falls to the default branch. Every entry pairs a qualifier
 * set with a packed strings file path and two numbers that the library reads as a byte offset and
 * length in that file.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;
import qualifiers.LocaleQualifier;

import kotlin.jvm.functions.Function0;

/**
 * Builds one onboarding string resource, chosen by index, with its entry in every localized strings file.
 */
public final class OnboardingStringSupplier2 implements Function0 {
    /**
     * Chooses the resource that invoke builds. It is final and assigned only in the constructor,
     * so an instance returns the same key on every call. Values 0 through 28 hit explicit
     * branches, and any other int, negative ones included, yields onboarding_location_or_divider.
     */
    public final int index;

    /**
     * Accepts any int without a range check. An out-of-range value is not rejected here or later:
     * invoke routes it to the default branch. So both new OnboardingStringSupplier2(29) and new
     * OnboardingStringSupplier2(-1) produce the or-divider resource rather than an error.
     */
    public OnboardingStringSupplier2(int index) {
        this.index = index;
    }

    /**
     * Builds the resource for index 23, onboarding_insight_low_pressure_title. It is private and
     * called only from invoke, as are the five helpers after it, and it returns Object so the
     * value can go straight back out through the raw Function0 return type. Its entries sit right
     * after onboarding_insight_low_pressure_msg in every file. In the unqualified file that key
     * covers offsets 18344 to 18482, and this one starts at 18484 with length 61.
     */
    private final Object insightLowPressureTitle() {
        // The first argument is the key with a "string:" prefix, and the second is the bare key.
        // Every resource built here keeps that pairing, so renaming a key means changing both
        // strings together. The set holds eight entries: one per language code el, es, fil, hr,
        // it, pt and tr, plus one with an empty qualifier set, which is the unqualified entry used
        // when no locale entry applies.
        return new StringResource("string:onboarding_insight_low_pressure_title", "onboarding_insight_low_pressure_title",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                30110L, 77L),
                new ResourceItem(LocaleQualifier.of("es"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                20082L, 65L),
                new ResourceItem(LocaleQualifier.of("fil"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                20914L, 69L),
                new ResourceItem(LocaleQualifier.of("hr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                19792L, 61L),
                new ResourceItem(LocaleQualifier.of("it"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                20126L, 65L),
                new ResourceItem(LocaleQualifier.of("pt"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                20066L, 65L),
                new ResourceItem(LocaleQualifier.of("tr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                19518L, 65L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 18484L,
                61L)}));
    }

    /**
     * Builds the resource for index 24, onboarding_insight_peak_msg. Its lengths differ widely by
     * locale, from 155 bytes in the unqualified file to 315 in the el file, so numbers cannot be
     * copied from one locale to another. Each entry starts one byte past the end of the
     * low-pressure title in the same file: in the el file, 30110 + 77 = 30187, and this entry
     * begins at 30188.
     */
    private final Object insightPeakMessage() {
        // Offsets are only valid for the exact bytes of each packed file. If any earlier string in
        // a file changes length, every later offset in that file shifts, and an unchanged offset
        // would then select a slice that belongs partly to a neighbouring entry.
        return new StringResource("string:onboarding_insight_peak_msg", "onboarding_insight_peak_msg",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                30188L, 315L),
                new ResourceItem(LocaleQualifier.of("es"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                20148L, 191L),
                new ResourceItem(LocaleQualifier.of("fil"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                20984L, 199L),
                new ResourceItem(LocaleQualifier.of("hr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                19854L, 175L),
                new ResourceItem(LocaleQualifier.of("it"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                20192L, 187L),
                new ResourceItem(LocaleQualifier.of("pt"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                20132L, 183L),
                new ResourceItem(LocaleQualifier.of("tr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                19584L, 163L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 18546L,
                155L)}));
    }

    /**
     * Builds the resource for index 25, onboarding_insight_peak_title. In the es file the peak
     * message occupies 20148 to 20338, and this entry starts at 20340 with 57 bytes. That keeps
     * the one-byte spacing seen between consecutive entries throughout these tables.
     */
    private final Object insightPeakTitle() {
        // Five of the eight lengths here are 61, while every offset differs. An offset is a
        // position inside the one file named beside it and means nothing against another file's
        // path.
        return new StringResource("string:onboarding_insight_peak_title", "onboarding_insight_peak_title",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                30504L, 97L),
                new ResourceItem(LocaleQualifier.of("es"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                20340L, 57L),
                new ResourceItem(LocaleQualifier.of("fil"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                21184L, 61L),
                new ResourceItem(LocaleQualifier.of("hr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                20030L, 61L),
                new ResourceItem(LocaleQualifier.of("it"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                20380L, 61L),
                new ResourceItem(LocaleQualifier.of("pt"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                20316L, 61L),
                new ResourceItem(LocaleQualifier.of("tr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                19748L, 61L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 18702L,
                57L)}));
    }

    /**
     * Builds the resource for index 26, onboarding_location_forecast_subtitle. Its unqualified
     * entry begins at 18760, which is 18702 + 57 + 1, directly after the peak title, and runs for
     * 137 bytes to offset 18896.
     */
    private final Object locationForecastSubtitle() {
        // The longest entry of this resource is the el one at 253 bytes, and the shortest is the
        // unqualified one at 137. The library reads exactly the given length, so a value that is
        // too short would cut the text, and one that is too long would take in bytes of the next
        // entry.
        return new StringResource("string:onboarding_location_forecast_subtitle", "onboarding_location_forecast_subtitle",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                30602L, 253L),
                new ResourceItem(LocaleQualifier.of("es"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                20398L, 177L),
                new ResourceItem(LocaleQualifier.of("fil"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                21246L, 177L),
                new ResourceItem(LocaleQualifier.of("hr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                20092L, 169L),
                new ResourceItem(LocaleQualifier.of("it"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                20442L, 157L),
                new ResourceItem(LocaleQualifier.of("pt"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                20378L, 185L),
                new ResourceItem(LocaleQualifier.of("tr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                19810L, 169L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 18760L,
                137L)}));
    }

    /**
     * Builds the resource for index 27, onboarding_location_forecast_title_fishing. In the hr file
     * it spans 20262 to 20351, which is 90 bytes, and the hunting title follows at 20353, again
     * one byte past the end of this entry.
     */
    private final Object locationForecastTitleFishing() {
        // The lengths here are 110, 86, 102, 90, 82, 86, 78 and 78 in the order el, es, fil, hr,
        // it, pt, tr and unqualified. They match the hunting title's lengths exactly, while the
        // offsets differ.
        return new StringResource("string:onboarding_location_forecast_title_fishing", "onboarding_location_forecast_title_fishing",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                30856L, 110L),
                new ResourceItem(LocaleQualifier.of("es"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                20576L, 86L),
                new ResourceItem(LocaleQualifier.of("fil"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                21424L, 102L),
                new ResourceItem(LocaleQualifier.of("hr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                20262L, 90L),
                new ResourceItem(LocaleQualifier.of("it"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                20600L, 82L),
                new ResourceItem(LocaleQualifier.of("pt"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                20564L, 86L),
                new ResourceItem(LocaleQualifier.of("tr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                19980L, 78L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 18898L,
                78L)}));
    }

    /**
     * Builds the resource for index 28, onboarding_location_forecast_title_hunting, the last index
     * handled by a helper. Its tr entry starts at 20059, which is 19980 + 78 + 1, right after the
     * fishing title. Its own last byte is 20136, so the next entry starts at 20138, one byte
     * later.
     */
    private final Object locationForecastTitleHunting() {
        // The id and key differ from the fishing title's only in their last word, and both
        // resources have the same length in every locale. So in these tables only the offsets tell
        // the two apart.
        return new StringResource("string:onboarding_location_forecast_title_hunting", "onboarding_location_forecast_title_hunting",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                30967L, 110L),
                new ResourceItem(LocaleQualifier.of("es"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                20663L, 86L),
                new ResourceItem(LocaleQualifier.of("fil"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                21527L, 102L),
                new ResourceItem(LocaleQualifier.of("hr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                20353L, 90L),
                new ResourceItem(LocaleQualifier.of("it"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                20683L, 82L),
                new ResourceItem(LocaleQualifier.of("pt"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                20651L, 86L),
                new ResourceItem(LocaleQualifier.of("tr"),
                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                20059L, 78L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 18977L,
                78L)}));
    }

    /**
     * Implements Kotlin's no-argument Function0, so the object can be passed wherever a supplier
     * with no parameters is expected. Because the interface is used raw, the declared return type
     * is Object, and a caller must cast to StringResource. Every call allocates a new
     * StringResource, a new set and new ResourceItem objects, so two calls on the same instance
     * never return the same reference.
     */
    @Override
    public final Object invoke() {
        // Only the index is read. The mapping from number to key is set by these labels alone and
        // does not follow key order: 7 and 19 are the two feature_location keys, and 0 is
        // features_title. Inside each packed file, by contrast, offsets rise in alphabetical key
        // order, with feature_location_description lowest and onboarding_location_or_divider
        // highest among the keys here.
        switch (this.index) {
            // Index 0 yields onboarding_features_title. Its unqualified entry spans 12762 to
            // 12822, which is 61 bytes, and the active window label for index 11 starts at 12824,
            // one byte past its end.
            case 0:
                // The el entry is 81 bytes, while the others are 57 to 73 bytes, and the el file
                // sits at higher offsets throughout. The same key lies at 20852 there but at 12762
                // in the unqualified file.
                return new StringResource("string:onboarding_features_title", "onboarding_features_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        20852L, 81L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        13948L, 61L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        14400L, 61L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        13622L, 57L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        13832L, 65L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        13800L, 65L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        13288L, 73L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        12762L, 61L)}));
            // Index 1 yields onboarding_forecast_view_full_cta. In the unqualified file it covers
            // 16470 to 16542, which is 73 bytes, and the waiting window label for index 2 starts
            // at 16544. Checked file by file, indices 1 and 2 are neighbours in all eight files.
            case 1:
                // The es, hr and pt entries share length 85 yet lie at 17832, 17574 and 17820.
                // Equal lengths say nothing about position, so each pair of numbers must be taken
                // from its own file.
                return new StringResource("string:onboarding_forecast_view_full_cta", "onboarding_forecast_view_full_cta",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        26348L, 117L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        17832L, 85L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        18556L, 89L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        17574L, 85L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        17860L, 89L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        17820L, 85L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        17256L, 73L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        16470L, 73L)}));
            // Index 2 yields onboarding_forecast_waiting_window_label. Index 11 is the similarly
            // named active window label, yet the two sit at 16544 and 12824 in the unqualified
            // file. That fits the alphabetical offset order, in which forecast_active sorts well
            // before forecast_waiting.
            case 2:
                // The fil entry runs 18646 to 18749, which is 104 bytes, and the close label for
                // index 3 begins at 18751.
                return new StringResource("string:onboarding_forecast_waiting_window_label", "onboarding_forecast_waiting_window_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        26466L, 132L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        17918L, 84L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        18646L, 104L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        17660L, 96L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        17950L, 84L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        17906L, 96L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        17330L, 100L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        16544L, 84L)}));
            // Index 3 yields onboarding_howitworks_close_cd. Six of its eight entries are 46 bytes
            // long; only el at 62 and hr at 50 differ.
            case 3:
                // The es and pt entries both start at 18003, and the next keys keep matching
                // positions in those two files, as with 18050 and 18102 for indices 4 and 5. Each
                // offset still refers only to the file on its own line.
                return new StringResource("string:onboarding_howitworks_close_cd", "onboarding_howitworks_close_cd",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        26599L, 62L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        18003L, 46L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        18751L, 46L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        17757L, 50L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18035L, 46L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18003L, 46L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        17431L, 46L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        16629L, 46L)}));
            // Index 4 yields onboarding_howitworks_gotit_btn. In the it file it spans 18082 to
            // 18128, which is 47 bytes, and the intro for index 5 begins at 18130.
            case 4:
                // The es and pt entries are 51 bytes each and start at 18050 in both files. That
                // follows from the preceding entries, which end at the same byte in both: 18003 +
                // 46 + 1 = 18050.
                return new StringResource("string:onboarding_howitworks_gotit_btn", "onboarding_howitworks_gotit_btn",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        26662L, 67L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        18050L, 51L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        18798L, 55L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        17808L, 51L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18082L, 47L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18050L, 51L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        17478L, 55L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        16676L, 47L)}));
            // Index 5 yields onboarding_howitworks_intro. Its unqualified entry covers 16724 to
            // 16886, which is 163 bytes, and its el entry covers 26730 to 27028, which is 299
            // bytes. Both end one byte before the periods description for index 6.
            case 5:
                // From this entry on, the es and pt offsets stop matching. Both start at 18102,
                // but es is 179 bytes and pt is 171, so index 6 begins at 18282 in es and at 18274
                // in pt.
                return new StringResource("string:onboarding_howitworks_intro", "onboarding_howitworks_intro",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        26730L, 299L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        18102L, 179L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        18854L, 171L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        17860L, 187L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18130L, 183L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18102L, 171L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        17534L, 175L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        16724L, 163L)}));
            // Index 6 yields onboarding_howitworks_periods_desc, the longest string in these
            // tables at 638 bytes in the el file. Its unqualified entry is 266 bytes, from 16888
            // to 17153.
            case 6:
                // Its el entry spans 27030 to 27667, and the periods title for index 8 starts at
                // 27669. Index 7 is not stored in between; it sits much earlier, at 19618, because
                // offsets follow key names rather than index numbers.
                return new StringResource("string:onboarding_howitworks_periods_desc", "onboarding_howitworks_periods_desc",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        27030L, 638L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        18282L, 314L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        19026L, 326L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        18048L, 322L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18314L, 330L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18274L, 330L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        17710L, 302L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        16888L, 266L)}));
            // Index 7 yields onboarding_feature_location_description, the key with the lowest
            // offsets here in every file, such as 12052 in the unqualified file and 12518 in tr.
            case 7:
                // Its unqualified entry spans 12052 to 12162, which is 111 bytes, and the
                // feature_location_title for index 19 begins at 12164.
                return new StringResource("string:onboarding_feature_location_description", "onboarding_feature_location_description",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        19618L, 191L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        13154L, 119L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        13586L, 131L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        12836L, 123L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        13058L, 111L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        13006L, 111L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12518L, 115L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        12052L, 111L)}));
            // Index 8 yields onboarding_howitworks_periods_title. In the tr file it starts at
            // 18013, which is 17710 + 302 + 1, right after the periods description, and runs 75
            // bytes to 18087.
            case 8:
                // The el entry is 123 bytes, while fil and the unqualified file both use 71.
                // Lengths must be read from each file separately, never carried over from another
                // locale.
                return new StringResource("string:onboarding_howitworks_periods_title", "onboarding_howitworks_periods_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        27669L, 123L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        18597L, 79L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        19353L, 71L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        18371L, 79L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18645L, 79L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18605L, 79L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        18013L, 75L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        17155L, 71L)}));
            // Index 9 yields onboarding_howitworks_phases_desc. In the unqualified file it spans
            // 17227 to 17439, which is 213 bytes, and the phases title for index 10 starts at
            // 17441.
            case 9:
                // The el entry is 461 bytes against 213 in the unqualified file, so an el offset
                // cannot be estimated from the unqualified one. The el entry here begins at 27793,
                // which is 10566 bytes further in than the unqualified 17227.
                return new StringResource("string:onboarding_howitworks_phases_desc", "onboarding_howitworks_phases_desc",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        27793L, 461L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        18677L, 241L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        19425L, 269L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        18451L, 225L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18725L, 233L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18685L, 225L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        18089L, 249L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        17227L, 213L)}));
            // Index 10 yields onboarding_howitworks_phases_title. Five of its entries are 58
            // bytes; el is 78, es is 62 and fil is 66.
            case 10:
                // The hr entry runs 18677 to 18734, and the protip description for index 12 begins
                // at 18736. So index 11 is not next in the file even though it is next in the
                // switch.
                return new StringResource("string:onboarding_howitworks_phases_title", "onboarding_howitworks_phases_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        28255L, 78L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        18919L, 62L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        19695L, 66L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        18677L, 58L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18959L, 58L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18911L, 58L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        18339L, 58L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        17441L, 58L)}));
            // Index 11 yields onboarding_forecast_active_window_label, which lies in the low range
            // of each file with indices 0 and 22. In the unqualified file it starts at 12824,
            // right after features_title ends at 12822, and it ends at 12910, before the alert CTA
            // at 12912.
            case 11:
                // Four of its entries, fil, it, pt and tr, are 91 bytes, and the el entry at 115
                // is the longest. In el it covers 20934 to 21048, and the alert CTA for index 22
                // starts at 21050.
                return new StringResource("string:onboarding_forecast_active_window_label", "onboarding_forecast_active_window_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        20934L, 115L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        14010L, 83L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        14462L, 91L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        13680L, 95L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        13898L, 91L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        13866L, 91L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        13362L, 91L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        12824L, 87L)}));
            // Index 12 yields onboarding_howitworks_protip_desc. The el entry runs 28334 to 28610,
            // which is 277 bytes, and the protip label for index 13 starts at 28612.
            case 12:
                // In the es file it is 173 bytes from 18982, ending at 19154. The it and pt
                // entries are also 173 bytes, while tr uses 177 and the unqualified file 161.
                return new StringResource("string:onboarding_howitworks_protip_desc", "onboarding_howitworks_protip_desc",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        28334L, 277L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        18982L, 173L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        19762L, 185L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        18736L, 169L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19018L, 173L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18970L, 173L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        18398L, 177L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        17500L, 161L)}));
            // Index 13 yields onboarding_howitworks_protip_label. In the pt file it is 54 bytes at
            // 19144, ending at 19197, and the science label for index 14 starts at 19199.
            case 13:
                // The el entry, at 102 bytes, is almost double the 54 or 58 bytes used by most
                // other files, and it is the next longest at 62.
                return new StringResource("string:onboarding_howitworks_protip_label", "onboarding_howitworks_protip_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        28612L, 102L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        19156L, 58L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        19948L, 58L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        18906L, 58L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19192L, 62L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        19144L, 54L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        18576L, 58L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        17662L, 54L)}));
            // Index 14 yields onboarding_howitworks_science_label. Its tr entry starts at 18635,
            // which is 18576 + 58 + 1, and is 67 bytes, the longest of its eight after el's 71.
            case 14:
                // In the unqualified file it covers 17717 to 17775, and the how-it-works title for
                // index 15 begins at 17777.
                return new StringResource("string:onboarding_howitworks_science_label", "onboarding_howitworks_science_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        28715L, 71L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        19215L, 59L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        20007L, 55L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        18965L, 55L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19255L, 59L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        19199L, 59L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        18635L, 67L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        17717L, 59L)}));
            // Index 15 yields onboarding_howitworks_title. Its unqualified entry is 51 bytes,
            // spanning 17777 to 17827, just before the weather description at 17829.
            case 15:
                // The same key is at 28787 in the el file and at 19021 in the hr file, a gap of
                // 9766 bytes. This shows how far apart the per-language files are by this point.
                return new StringResource("string:onboarding_howitworks_title", "onboarding_howitworks_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        28787L, 71L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        19275L, 55L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        20063L, 59L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        19021L, 51L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19315L, 55L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        19259L, 55L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        18703L, 63L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        17777L, 51L)}));
            // Index 16 yields onboarding_howitworks_weather_desc. Its el entry spans 28859 to
            // 29360, which is 502 bytes, the second longest after the periods description, and the
            // weather title for index 17 starts at 29362.
            case 16:
                // The hr entry is 250 bytes, while fil is 310. In the hr file it runs 19073 to
                // 19322, directly before the next entry at 19324.
                return new StringResource("string:onboarding_howitworks_weather_desc", "onboarding_howitworks_weather_desc",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        28859L, 502L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        19331L, 286L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        20123L, 310L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        19073L, 250L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19371L, 282L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        19315L, 274L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        18767L, 298L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        17829L, 226L)}));
            // Index 17 yields onboarding_howitworks_weather_title. In the unqualified file it
            // covers 18056 to 18118, and the high probability message for index 18 starts at
            // 18120.
            case 17:
                // Five entries are 67 bytes (es, fil, it, pt and tr), hr and the unqualified file
                // are 63, and el is 83.
                return new StringResource("string:onboarding_howitworks_weather_title", "onboarding_howitworks_weather_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        29362L, 83L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        19618L, 67L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        20434L, 67L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        19324L, 63L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19654L, 67L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        19590L, 67L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        19066L, 67L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        18056L, 63L)}));
            // Index 18 yields onboarding_insight_high_prob_msg. Its el entry runs 29446 to 29793,
            // which is 348 bytes, and the high probability title for index 20 begins at 29795.
            // Across indices 18, 20, 21 and 23 to 25, the insight keys form one unbroken run in
            // each file, whatever their case numbers.
            case 18:
                // The it entry is 184 bytes from 19722, ending at 19905, and the it entry for
                // index 20 starts at 19907.
                return new StringResource("string:onboarding_insight_high_prob_msg", "onboarding_insight_high_prob_msg",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        29446L, 348L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        19686L, 176L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        20502L, 184L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        19388L, 180L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19722L, 184L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        19658L, 180L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        19134L, 168L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        18120L, 156L)}));
            // Index 19 yields onboarding_feature_location_title, which follows the index 7
            // description in every file. In es that description ends at 13272, and this entry
            // starts at 13274 with 69 bytes.
            case 19:
                // The tr entry is the shortest here at 57 bytes, and el is the longest at 93.
                return new StringResource("string:onboarding_feature_location_title", "onboarding_feature_location_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        19810L, 93L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        13274L, 69L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        13718L, 65L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        12960L, 69L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        13170L, 73L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        13118L, 73L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12634L, 57L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        12164L, 61L)}));
            // Index 20 yields onboarding_insight_high_prob_title. Five entries are 66 bytes (es,
            // it, pt, tr and unqualified); el is 86, fil 74 and hr 70.
            case 20:
                // In the unqualified file it spans 18277 to 18342, and the low pressure message
                // for index 21 begins at 18344.
                return new StringResource("string:onboarding_insight_high_prob_title", "onboarding_insight_high_prob_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        29795L, 86L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        19863L, 66L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        20687L, 74L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        19569L, 70L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19907L, 66L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        19839L, 66L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        19303L, 66L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        18277L, 66L)}));
            // Index 21 yields onboarding_insight_low_pressure_msg. The es, fil, hr and it entries
            // are all 151 bytes, yet their offsets 19930, 20762, 19640 and 19974 differ, since
            // each file holds different content before this key.
            case 21:
                // Its el entry covers 29882 to 30108 and is followed at 30110 by the low pressure
                // title that insightLowPressureTitle builds for index 23.
                return new StringResource("string:onboarding_insight_low_pressure_msg", "onboarding_insight_low_pressure_msg",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        29882L, 227L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        19930L, 151L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        20762L, 151L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        19640L, 151L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        19974L, 151L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        19906L, 159L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        19370L, 147L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        18344L, 139L)}));
            // Index 22 yields onboarding_forecast_alert_cta, the last case written out inline. Its
            // unqualified entry spans 12912 to 12984, which is 73 bytes.
            case 22:
                // After el at 117 bytes, fil and tr are the longest at 85. In fil it covers 14554
                // to 14638.
                return new StringResource("string:onboarding_forecast_alert_cta", "onboarding_forecast_alert_cta",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        21050L, 117L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        14094L, 77L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        14554L, 85L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        13776L, 77L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        13990L, 77L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        13958L, 73L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        13454L, 85L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        12912L, 73L)}));
            // Indices 23 to 28 return whatever the matching helper builds, with no further work.
            // To a caller, a helper call here is indistinguishable from an inline constructor.
            case 23:
                return insightLowPressureTitle();
            // Index 24 reuses the same eight file paths as every other branch; only the key and
            // the offset and length pairs change.
            case 24:
                return insightPeakMessage();
            case 25:
                return insightPeakTitle();
            case 26:
                return locationForecastSubtitle();
            case 27:
                return locationForecastTitleFishing();
            // Index 28 is the highest value with its own branch; anything above it goes to the
            // default.
            case 28:
                return locationForecastTitleHunting();
            // Reached for every index not listed above, including negative values and values of 29
            // or more. It returns the or-divider resource instead of throwing, so a caller that
            // passes an unexpected index gets this text rather than an exception.
            default:
                // The onboarding_location_or_divider key has the highest offset of all keys here
                // in each file, such as 19056 in the unqualified file, right after the hunting
                // title ends at 19054. Seven of its entries are 42 bytes, and the tr entry is 46.
                return new StringResource("string:onboarding_location_or_divider", "onboarding_location_or_divider",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        31078L, 42L),
                        new ResourceItem(LocaleQualifier.of("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        20750L, 42L),
                        new ResourceItem(LocaleQualifier.of("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        21630L, 42L),
                        new ResourceItem(LocaleQualifier.of("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        20444L, 42L),
                        new ResourceItem(LocaleQualifier.of("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        20766L, 42L),
                        new ResourceItem(LocaleQualifier.of("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        20738L, 42L),
                        new ResourceItem(LocaleQualifier.of("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        20138L, 46L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        19056L, 42L)}));
        }
    }
}
