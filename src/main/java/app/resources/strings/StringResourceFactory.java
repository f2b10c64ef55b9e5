/*
 * Maps an integer index, fixed when the object is built, to a Compose StringResource that
 * describes one localized string by its id, its key and a set of ResourceItems. Each ResourceItem
 * pairs a locale qualifier, or an empty set for the unqualified file, with a path to a
 * strings.commonMain.cvr file and two longs, an offset and a size, that mark where that language's
 * text sits in the file. Calling invoke reads the stored index, picks one of thirty keys through a
 * switch and builds a new descriptor on every call. Cases 23 to 28 hand off to private builder
 * methods that read no state; the others build inline. The only state is the final index, so calls
 * can come in any order and any number of times.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.SetsKt;
import qualifiers.LocaleQualifier;

import kotlin.jvm.functions.Function0;

// Builds the localized string resource selected by index, one entry per language file.
public final class StringResourceFactory implements Function0 {
    /**
     * Selects which of the thirty keys invoke builds. It is set once by the constructor and never
     * changed, so every call on one instance produces the same key. Values 0 to 28 each name a
     * distinct key. Any other value, including negatives and 29 or more, reaches the default
     * branch and yields location_disabled_title instead of failing. Because the field is public,
     * outside code can read which key an instance stands for without calling invoke.
     */
    public final int index;
    
    /**
     * Accepts any int without a range check. An out-of-range index is not rejected here; it only
     * shows up later, when invoke returns the default location_disabled_title resource.
     */
    public StringResourceFactory(int index) {
        // Runs Object's constructor, because the class implements only the Function0 interface and
        // extends no other class.
        super();
        // Storing the index is the only setup. No descriptor is built until invoke runs, so
        // creating an instance allocates none of the resource objects.
        this.index = index;
    }

    /**
     * Builds the descriptor that index 23 returns, the limited_access key. It takes no arguments
     * and reads no field, so every call returns an equal-shaped StringResource, though each call
     * still allocates a new array, set and eight items. In every file its range directly follows
     * light_drizzle_title. In fil, for example, that key ends at 10390 + 47 = 10437 and this entry
     * starts at 10438.
     */
    private final Object invoke$LIMITED_ACCESS() {
        // Every resource in this class lists the same eight files in the same order: el, es, fil,
        // hr, it, pt, tr, and the unqualified default last. Each entry's qualifier must match the
        // folder suffix in its path; pairing "el" with values-es would give Spanish bytes to
        // Greek. In el this key spans 14730 + 78 = 14808, and limited_selmebex_data starts at
        // 14809.
        return new StringResource("string:limited_access", "limited_access", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(
                                LocaleQualifier.of("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                14730L, 78L
                        ), new ResourceItem(
                                LocaleQualifier.of("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                10042L, 42L
                        ), new ResourceItem(
                                LocaleQualifier.of("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                10438L, 46L
                        ), new ResourceItem(
                                LocaleQualifier.of("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                9888L, 46L
                        ), new ResourceItem(
                                LocaleQualifier.of("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                9982L, 46L
                        ), new ResourceItem(
                                LocaleQualifier.of("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                9922L, 42L
                        ), new ResourceItem(
                                LocaleQualifier.of("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                9774L, 46L
                        ), new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                9360L, 42L
                        )}
        ));
    }

    /**
     * Builds the descriptor that index 24 returns, the limited_selmebex_data key, with no input
     * and no state. In es, limited_access ends at 10042 + 42 = 10084 and this entry begins at
     * 10085. This entry then ends at 10085 + 76 = 10161, and limited_visibility_message_hunter
     * starts one byte later at 10162. Keeping that one-byte step between neighbours is what lets
     * each offset be checked against the key before it.
     */
    private final Object invoke$LIMITED_SELMEBEX_DATA() {
        // The id is the key with a "string:" prefix, here and in each of the thirty resources in
        // the class. Renaming a key means changing both strings together, or the id and key would
        // name different strings.
        return new StringResource("string:limited_selmebex_data", "limited_selmebex_data", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(
                                LocaleQualifier.of("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                14809L, 124L
                        ), new ResourceItem(
                                LocaleQualifier.of("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                10085L, 76L
                        ), new ResourceItem(
                                LocaleQualifier.of("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                10485L, 88L
                        ), new ResourceItem(
                                LocaleQualifier.of("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                9935L, 80L
                        ), new ResourceItem(
                                LocaleQualifier.of("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                10029L, 72L
                        ), new ResourceItem(
                                LocaleQualifier.of("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                9965L, 80L
                        ), new ResourceItem(
                                LocaleQualifier.of("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                9821L, 84L
                        ), new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                9403L, 68L
                        )}
        ));
    }

    /**
     * Builds the descriptor that index 25 returns, the limited_visibility_message_hunter key,
     * reading no state. Offsets and sizes belong to each file on its own and don't line up across
     * languages: 281 bytes at 14934 in el, 137 bytes at 9472 in the default file. In el this entry
     * ends at 14934 + 281 = 15215, and limited_visibility_title starts at 15216.
     */
    private final Object invoke$LIMITED_VISIBILITY_MESSAGE_HUNTER() {
        // In hr, limited_selmebex_data ends at 9935 + 80 = 10015 and this key begins at 10016.
        return new StringResource("string:limited_visibility_message_hunter", "limited_visibility_message_hunter", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(
                                LocaleQualifier.of("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                14934L, 281L
                        ), new ResourceItem(
                                LocaleQualifier.of("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                10162L, 157L
                        ), new ResourceItem(
                                LocaleQualifier.of("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                10574L, 181L
                        ), new ResourceItem(
                                LocaleQualifier.of("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                10016L, 157L
                        ), new ResourceItem(
                                LocaleQualifier.of("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                10102L, 165L
                        ), new ResourceItem(
                                LocaleQualifier.of("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                10046L, 161L
                        ), new ResourceItem(
                                LocaleQualifier.of("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                9906L, 161L
                        ), new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                9472L, 137L
                        )}
        ));
    }

    /**
     * Builds the descriptor that index 26 returns, the limited_visibility_title key, with no input
     * and no state. Five files give it 60 bytes (es, fil, it, pt, tr); hr gives 64, el 92 and the
     * default file 56. In el it ends at 15216 + 92 = 15308, one byte before
     * location_disabled_description at 15309.
     */
    private final Object invoke$LIMITED_VISIBILITY_TITLE() {
        // Kotlin's setOf keeps its elements in the order given, so iterating the set yields the
        // locale entries first and the unqualified item last, as they appear in the array.
        return new StringResource("string:limited_visibility_title", "limited_visibility_title", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(
                                LocaleQualifier.of("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                15216L, 92L
                        ), new ResourceItem(
                                LocaleQualifier.of("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                10320L, 60L
                        ), new ResourceItem(
                                LocaleQualifier.of("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                10756L, 60L
                        ), new ResourceItem(
                                LocaleQualifier.of("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                10174L, 64L
                        ), new ResourceItem(
                                LocaleQualifier.of("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                10268L, 60L
                        ), new ResourceItem(
                                LocaleQualifier.of("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                10208L, 60L
                        ), new ResourceItem(
                                LocaleQualifier.of("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                10068L, 60L
                        ), new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                9610L, 56L
                        )}
        ));
    }

    /**
     * Builds the descriptor that index 27 returns, the force_premium_description key. Unlike its
     * neighbours among the helpers, this key lies in the lower region of each file. In el,
     * first_quarter ends at 8919 + 57 = 8976 and this entry starts at 8977. It ends at 8977 + 121
     * = 9098, and force_premium begins at 9099, so within each file this key comes right before
     * force_premium.
     */
    private final Object invoke$FORCE_PREMIUM_DESCRIPTION() {
        // The array is passed as a single argument because, from Java, Kotlin's vararg parameter
        // of setOf appears as an array parameter. Each element becomes one member of the resulting
        // set.
        return new StringResource("string:force_premium_description", "force_premium_description", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(
                                LocaleQualifier.of("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                8977L, 121L
                        ), new ResourceItem(
                                LocaleQualifier.of("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                5993L, 81L
                        ), new ResourceItem(
                                LocaleQualifier.of("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                6197L, 97L
                        ), new ResourceItem(
                                LocaleQualifier.of("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                6031L, 85L
                        ), new ResourceItem(
                                LocaleQualifier.of("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                5897L, 77L
                        ), new ResourceItem(
                                LocaleQualifier.of("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                5997L, 81L
                        ), new ResourceItem(
                                LocaleQualifier.of("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                5789L, 85L
                        ), new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                5747L, 77L
                        )}
        ));
    }

    /**
     * Builds the descriptor that index 28 returns, the location_disabled_description key, reading
     * no state. Its sizes are the largest in the class for most files, 561 bytes in el and 293 in
     * es and fil, while tr has 129. In tr the entry spans 10129 + 129 = 10258, and
     * location_disabled_title starts at 10259.
     */
    private final Object invoke$LOCATION_DISABLED_DESCRIPTION() {
        return new StringResource("string:location_disabled_description", "location_disabled_description", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(
                                LocaleQualifier.of("el"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                15309L, 561L
                        ), new ResourceItem(
                                LocaleQualifier.of("es"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                10381L, 293L
                        ), new ResourceItem(
                                LocaleQualifier.of("fil"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                10817L, 293L
                        ), new ResourceItem(
                                LocaleQualifier.of("hr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                10239L, 261L
                        ), new ResourceItem(
                                LocaleQualifier.of("it"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                10329L, 285L
                        ), new ResourceItem(
                                LocaleQualifier.of("pt"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                10269L, 277L
                        ), new ResourceItem(
                                LocaleQualifier.of("tr"),
                                "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                10129L, 129L
                        ), new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                9667L, 257L
                        )}
        ));
    }

    /**
     * Implements Function0.invoke by building the descriptor for the stored index. Nothing is
     * cached, so each call allocates a new StringResource with its own set and items; code that
     * needs one shared instance has to keep the result itself. The declared return type is Object
     * because the class implements the raw Function0, so a caller must cast the result to
     * StringResource to use it as one.
     */
    @Override
    public final Object invoke() {
        // Index order here is not the byte order in the files. Indexes 3, 9, 15, 20 and 27 pick
        // keys whose offsets lie in a lower region of each file. The remaining indexes step
        // through one contiguous run that starts with guiding_card_major and ends with
        // location_disabled_title. Every branch returns, so none falls through. Because the
        // mapping exists only in this switch, moving a case changes which string a given index
        // yields.
        switch (this.index) {
            // Index 0 opens the contiguous run. From here on, each key listed in the run starts
            // one byte after the previous key's offset plus size, in every file.
            case 0:
                // guiding_card_major: in el it covers 13056 + 42 = 13098, and guiding_card_minor
                // starts at 13099. In the default file it covers 8310 + 34 = 8344, and the next
                // key starts at 8345. Both confirm the one-byte step between adjacent keys.
                return new StringResource("string:guiding_card_major", "guiding_card_major", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13056L, 42L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        8896L, 34L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9208L, 34L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        8770L, 34L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        8852L, 38L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        8800L, 34L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        8672L, 46L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8310L, 34L
                                )}
                ));
            // Index 1 maps to the key that follows index 0's key directly in every file.
            case 1:
                // guiding_card_minor: in tr it runs 8719 + 50 = 8769, and
                // guiding_card_next_minor_in starts at 8770. In hr, 8805 + 38 = 8843 leads to 8844
                // for the same next key. Sizes differ between files (50 in tr, 34 in es), so each
                // offset has to be worked out in its own file.
                return new StringResource("string:guiding_card_minor", "guiding_card_minor", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13099L, 54L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        8931L, 34L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9243L, 34L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        8805L, 38L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        8891L, 34L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        8835L, 34L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        8719L, 50L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8345L, 34L
                                )}
                ));
            // Index 2 maps to the third key of the run.
            case 2:
                // guiding_card_next_minor_in: in el it ends at 13154 + 110 = 13264, and
                // guiding_card_next_peak starts at 13265. In es it ends at 8966 + 70 = 9036, and
                // the next key begins at 9037. el holds the most bytes of the eight files for this
                // key.
                return new StringResource("string:guiding_card_next_minor_in", "guiding_card_next_minor_in", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13154L, 110L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        8966L, 70L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9278L, 74L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        8844L, 74L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        8926L, 70L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        8870L, 70L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        8770L, 70L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8380L, 62L
                                )}
                ));
            // Index 3 breaks from the run: first_quarter lies below it in each file. In each of
            // the eight files it has the lowest offset of any key in this class, for example 5705
            // in the default file and 8919 in el.
            case 3:
                // first_quarter: in the default file it covers 5705 + 41 = 5746, and
                // force_premium_description begins at 5747. In es, 5947 + 45 = 5992 leads to 5993
                // for that same key. These two keys are therefore adjacent in every file.
                return new StringResource("string:first_quarter", "first_quarter", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        8919L, 57L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        5947L, 45L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        6155L, 41L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        5993L, 37L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        5859L, 37L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        5951L, 45L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        5747L, 41L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        5705L, 41L
                                )}
                ));
            // Index 4 returns to the run: its key follows guiding_card_next_minor_in in every
            // file, even though index 3 sits between them here.
            case 4:
                // guiding_card_next_peak: in hr it spans 8919 + 62 = 8981, and
                // guiding_card_opens_in starts at 8982. In el it spans 13265 + 90 = 13355, and the
                // next key starts at 13356.
                return new StringResource("string:guiding_card_next_peak", "guiding_card_next_peak", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13265L, 90L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9037L, 50L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9353L, 66L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        8919L, 62L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        8997L, 50L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        8941L, 50L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        8841L, 62L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8443L, 54L
                                )}
                ));
            // Index 5 maps to the run key after guiding_card_next_peak.
            case 5:
                // guiding_card_opens_in: in pt it covers 8992 + 41 = 9033, and
                // guiding_card_peak_active starts at 9034. In el it covers 13356 + 57 = 13413, and
                // the next key starts at 13414.
                return new StringResource("string:guiding_card_opens_in", "guiding_card_opens_in", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13356L, 57L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9088L, 45L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9420L, 49L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        8982L, 45L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9048L, 45L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        8992L, 41L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        8904L, 45L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8498L, 41L
                                )}
                ));
            // Index 6 maps to the run key after guiding_card_opens_in.
            case 6:
                // guiding_card_peak_active: in fil it ends at 9470 + 60 = 9530, and
                // guiding_card_slow_today starts at 9531. In el it ends at 13414 + 76 = 13490, and
                // the next key starts at 13491. hr and tr share a size of 64 but start at
                // different offsets, 9028 and 8950.
                return new StringResource("string:guiding_card_peak_active", "guiding_card_peak_active", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13414L, 76L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9134L, 56L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9470L, 60L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9028L, 64L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9094L, 56L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9034L, 56L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        8950L, 64L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8540L, 52L
                                )}
                ));
            // Index 7 maps to the last guiding_card key of the run.
            case 7:
                // guiding_card_slow_today: in it it runs 9151 + 59 = 9210, and hey_there begins at
                // 9211. In el it runs 13491 + 99 = 13590, and hey_there begins at 13591.
                return new StringResource("string:guiding_card_slow_today", "guiding_card_slow_today", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13491L, 99L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9191L, 63L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9531L, 67L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9093L, 55L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9151L, 59L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9091L, 63L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9015L, 67L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8593L, 59L
                                )}
                ));
            // Index 8 maps to the key that follows the guiding_card keys in every file.
            case 8:
                // hey_there: here the default file's size, 33, is larger than hr, it and pt, which
                // each give 25. In the default file it spans 8653 + 33 = 8686, and
                // hide_weather_info starts at 8687.
                return new StringResource("string:hey_there", "hey_there", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13591L, 41L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9255L, 29L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9599L, 29L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9149L, 25L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9211L, 25L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9155L, 25L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9083L, 29L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8653L, 33L
                                )}
                ));
            // Index 9 is the second key taken from the lower region. In every file it sits ahead
            // of forecast_next_peak_upcoming_message, which index 20 returns.
            case 9:
                // forecast_header_wind: es and pt both list offset 6367 because each offset counts
                // within its own file, so equal numbers across files are unrelated. In both files
                // it ends at 6367 + 36 = 6403, and forecast_next_peak_upcoming_message starts at
                // 6404.
                return new StringResource("string:forecast_header_wind", "forecast_header_wind", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        9451L, 44L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        6367L, 36L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        6615L, 36L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        6413L, 36L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        6275L, 36L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        6367L, 36L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        6183L, 40L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        6105L, 36L
                                )}
                ));
            // Index 10 returns to the run after hey_there.
            case 10:
                // hide_weather_info: in hr it ends at 9175 + 57 = 9232, and hour_twelve starts at
                // 9233. In el it ends at 13633 + 97 = 13730, and hour_twelve starts at 13731.
                return new StringResource("string:hide_weather_info", "hide_weather_info", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13633L, 97L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9285L, 65L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9629L, 69L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9175L, 57L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9237L, 53L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9181L, 65L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9113L, 53L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8687L, 49L
                                )}
                ));
            // Index 11 maps to the run key after hide_weather_info.
            case 11:
                // hour_twelve: in es it covers 9351 + 47 = 9398, and hour_twenty_four starts at
                // 9399. In el it covers 13731 + 51 = 13782, and the next key starts at 13783.
                return new StringResource("string:hour_twelve", "hour_twelve", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13731L, 51L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9351L, 47L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9699L, 43L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9233L, 43L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9291L, 43L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9247L, 47L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9167L, 43L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8737L, 43L
                                )}
                ));
            // Index 12 maps to the run key after hour_twelve.
            case 12:
                // hour_twenty_four: in tr it spans 9211 + 44 = 9255, and hours_left starts at
                // 9256. In el it spans 13783 + 48 = 13831, and hours_left starts at 13832. el and
                // es both give 48 bytes here.
                return new StringResource("string:hour_twenty_four", "hour_twenty_four", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13783L, 48L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9399L, 48L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9743L, 44L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9277L, 44L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9335L, 44L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9295L, 48L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9211L, 44L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8781L, 44L
                                )}
                ));
            // Index 13 maps to the run key after hour_twenty_four.
            case 13:
                // hours_left: in fil it ends at 9788 + 50 = 9838, and hunt_planner starts at 9839.
                // In el it ends at 13832 + 62 = 13894, and hunt_planner starts at 13895.
                return new StringResource("string:hours_left", "hours_left", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13832L, 62L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9448L, 42L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9788L, 50L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9322L, 46L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9380L, 42L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9344L, 42L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9256L, 42L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8826L, 38L
                                )}
                ));
            // Index 14 maps to the run key after hours_left.
            case 14:
                // hunt_planner: in it it covers 9423 + 32 = 9455, and imperial_system_title starts
                // at 9456. In el it covers 13895 + 56 = 13951, and the next key starts at 13952.
                return new StringResource("string:hunt_planner", "hunt_planner", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13895L, 56L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9491L, 36L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9839L, 48L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9369L, 36L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9423L, 32L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9387L, 36L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9299L, 40L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8865L, 36L
                                )}
                ));
            // Index 15 is the third key from the lower region. In each file it follows
            // force_premium_description directly rather than anything in the run.
            case 15:
                // force_premium: in hr, force_premium_description ends at 6031 + 85 = 6116 and
                // this entry begins at 6117. In es this entry ends at 6075 + 41 = 6116, yet the
                // next es offset in this class is forecast_header_wind at 6367, so no key here
                // occupies es bytes 6117 to 6366.
                return new StringResource("string:force_premium", "force_premium", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        9099L, 53L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        6075L, 41L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        6295L, 49L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        6117L, 45L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        5975L, 41L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        6079L, 41L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        5875L, 49L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        5825L, 41L
                                )}
                ));
            // Index 16 returns to the run after hunt_planner.
            case 16:
                // imperial_system_title: the size is 49 in all eight files, so only the offsets
                // differ. In el it spans 13952 + 49 = 14001, and includes_ads starts at 14002. In
                // it it spans 9456 + 49 = 9505, and the next key starts at 9506.
                return new StringResource("string:imperial_system_title", "imperial_system_title", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        13952L, 49L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9528L, 49L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9888L, 49L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9406L, 49L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9456L, 49L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9424L, 49L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9340L, 49L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8902L, 49L
                                )}
                ));
            // Index 17 maps to the run key after imperial_system_title.
            case 17:
                // includes_ads: in the default file it ends at 8952 + 52 = 9004, and last_quarter
                // starts at 9005. In el it ends at 14002 + 116 = 14118, and last_quarter starts at
                // 14119.
                return new StringResource("string:includes_ads", "includes_ads", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        14002L, 116L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9578L, 64L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        9938L, 68L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9456L, 68L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9506L, 64L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9474L, 60L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9390L, 48L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        8952L, 52L
                                )}
                ));
            // Index 18 maps to the run key after includes_ads.
            case 18:
                // last_quarter: in tr it covers 9439 + 36 = 9475, and light_drizzle_message_fisher
                // begins at 9476. In el it covers 14119 + 64 = 14183, and the next key begins at
                // 14184.
                return new StringResource("string:last_quarter", "last_quarter", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        14119L, 64L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9643L, 44L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        10007L, 40L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9525L, 40L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9571L, 40L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9535L, 44L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9439L, 36L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        9005L, 36L
                                )}
                ));
            // Index 19 maps to the first of the three light_drizzle keys, which are adjacent in
            // every file.
            case 19:
                // light_drizzle_message_fisher: in hr it runs 9566 + 136 = 9702, and
                // light_drizzle_message_hunter starts at 9703. In el it runs 14184 + 240 = 14424,
                // and the hunter key starts at 14425.
                return new StringResource("string:light_drizzle_message_fisher", "light_drizzle_message_fisher", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        14184L, 240L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9688L, 160L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        10048L, 168L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9566L, 136L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9612L, 168L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9580L, 160L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9476L, 124L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        9042L, 140L
                                )}
                ));
            // Index 20 is the fourth key from the lower region, placed between the fisher and
            // hunter keys even though those two are adjacent in every file.
            case 20:
                // forecast_next_peak_upcoming_message: in el, forecast_header_wind ends at 9451 +
                // 44 = 9495 and this entry starts at 9496, ending at 9496 + 235 = 9731. In it this
                // entry spans 6312 + 179 = 6491, its largest size outside el.
                return new StringResource("string:forecast_next_peak_upcoming_message", "forecast_next_peak_upcoming_message", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        9496L, 235L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        6404L, 155L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        6652L, 163L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        6450L, 151L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        6312L, 179L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        6404L, 159L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        6224L, 155L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        6142L, 131L
                                )}
                ));
            // Index 21 continues the light_drizzle keys after index 19's key.
            case 21:
                // light_drizzle_message_hunter: in pt it ends at 9741 + 136 = 9877, and
                // light_drizzle_title starts at 9878. In el it ends at 14425 + 252 = 14677, and
                // light_drizzle_title starts at 14678.
                return new StringResource("string:light_drizzle_message_hunter", "light_drizzle_message_hunter", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        14425L, 252L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9849L, 144L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        10217L, 172L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9703L, 136L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9781L, 144L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9741L, 136L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9601L, 124L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        9183L, 128L
                                )}
                ));
            // Index 22 is the last case built inline; the next six cases call the private
            // builders.
            case 22:
                // light_drizzle_title: in el it spans 14678 + 51 = 14729, and limited_access
                // begins at 14730. In it the size is 55 against 47 in most other files, so its
                // next key starts at 9926 + 55 + 1 = 9982.
                return new StringResource("string:light_drizzle_title", "light_drizzle_title", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        14678L, 51L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        9994L, 47L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        10390L, 47L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        9840L, 47L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        9926L, 55L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        9878L, 43L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        9726L, 47L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        9312L, 47L
                                )}
                ));
            // Indexes 23 to 28 call private builders instead of building inline. The builders read
            // no field, so the result matches what inline code with the same literals would
            // return.
            case 23:
                return invoke$LIMITED_ACCESS();
            // Index 24 follows limited_access in file order, so its builder's offsets continue
            // from that key's end.
            case 24:
                return invoke$LIMITED_SELMEBEX_DATA();
            // Index 25 is the third of the four adjacent limited keys.
            case 25:
                return invoke$LIMITED_VISIBILITY_MESSAGE_HUNTER();
            // Index 26 is the last limited key; in every file it leads into
            // location_disabled_description.
            case 26:
                return invoke$LIMITED_VISIBILITY_TITLE();
            // Index 27 is the only helper call whose key comes from the lower region of each file;
            // the other five follow the run.
            case 27:
                return invoke$FORCE_PREMIUM_DESCRIPTION();
            // Index 28 is the last explicit case. Any index above it, or below 0, skips to the
            // default branch.
            case 28:
                return invoke$LOCATION_DISABLED_DESCRIPTION();
            // Catches every index outside 0 to 28, so invoke always returns a resource and never
            // throws for an unknown index. An index that is too large or negative quietly yields
            // location_disabled_title.
            default:
                // location_disabled_title closes the run. In el it follows
                // location_disabled_description (15309 + 561 = 15870) at 15871 and ends at 15871 +
                // 151 = 16022, the highest end of any el entry in this class. In the default file
                // it ends at 9925 + 67 = 9992.
                return new StringResource("string:location_disabled_title", "location_disabled_title", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(
                                        LocaleQualifier.of("el"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                                        15871L, 151L
                                ), new ResourceItem(
                                        LocaleQualifier.of("es"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                        10675L, 79L
                                ), new ResourceItem(
                                        LocaleQualifier.of("fil"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                                        11111L, 79L
                                ), new ResourceItem(
                                        LocaleQualifier.of("hr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                                        10501L, 75L
                                ), new ResourceItem(
                                        LocaleQualifier.of("it"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                        10615L, 83L
                                ), new ResourceItem(
                                        LocaleQualifier.of("pt"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                        10547L, 83L
                                ), new ResourceItem(
                                        LocaleQualifier.of("tr"),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                                        10259L, 71L
                                ), new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                                        9925L, 67L
                                )}
                ));
        }
    }
}
