/*
 * Maps an integer index, fixed when the supplier is built, to one onboarding string resource, and
 * builds that resource's locale table when invoked. invoke switches on the stored index: labels 0
 * to 22 build their StringResource inline, labels 23 to 28 delegate to private helper methods, and
 * any other value falls to the default branch. Each StringResource carries a bare key, the same
 * key with a "string:" prefix, and a set of eight ResourceItem entries. Each entry pairs a locale
 * qualifier (or the empty set) with one strings file path and the offset and size of the key's
 * text in that file. The index is the only field, and nothing is written after construction.
 */
package app.resources.strings;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.jvm.functions.Function0;

import qualifiers.LocaleQualifier;

/**
 * Builds one of the onboarding string resources, chosen by the index passed at construction,
 * with its offset and size in each localized strings file.
 */
public final class OnboardingStringSupplier implements Function0<Object> {
   /**
    * Accepts any int with no range check. The value only matters later, when invoke reads it to
    * choose a branch. A value the switch has no label for still yields a resource: the default
    * branch's key.
    */
   public OnboardingStringSupplier(int index) {
      // Function0 is an interface, so the superclass here is Object and this call runs only
      // Object's constructor; there is nothing else to set up before the index is stored.
      super();
      // The index is written once here and, being final, never changes afterwards. Every call to
      // invoke on this instance therefore takes the same branch and describes the same key, even
      // though it builds new objects each time.
      this.index = index;
   }

   /**
    * Public and final, so callers can read which key a supplier stands for but cannot retarget it.
    * Labels 0 to 28 each select one key; 29, every negative value and everything above 29 all
    * reach the default branch and so share one key.
    */
   public final int index;

   /**
    * A new StringResource and a new ResourceItem array are built on every call, with nothing cached. Two calls on the
    * same supplier return equal-looking but distinct objects, so callers that hold on to the
    * result should keep it rather than call again. The result is typed Object, as
    * Function0<Object> requires, so callers must cast it.
    */
   @Override
    public Object invoke() {
      // The switch reads the final index field, so the branch is fixed for the life of the
      // instance. Every branch passes the key twice: first with a "string:" prefix, then bare.
      // Keep the two in step when adding a branch. The case numbers do not follow the order of
      // keys inside the strings files. For example, index 1 starts at 11793 in the unsuffixed
      // file, below index 0's 14400. For that reason, the offsets in neighbouring branches below
      // jump around, and each offset must be checked against the key that precedes it in the file
      // rather than in the switch.
      switch (this.index) {
         // In every branch the ResourceItem entries come in the same order: el, es, fil, hr, it, pt and tr,
         // then the empty qualifier set last. the empty qualifier set is the only entry paired with the path that has no
         // language suffix. Keep this order when adding a locale or a key. Within one file, each
         // key here starts one position past the end of the key before it. For the unsuffixed
         // file, 14400 + 75 + 1 = 14476, which is where onboarding_forecast_pill_7day starts. The
         // offsets for one key differ between files because each translation has its own size.
         case 0: return new StringResource(
               "string:onboarding_forecast_peak_time_label",
               "onboarding_forecast_peak_time_label",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23110L,
                        91L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        15626L,
                        83L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16238L,
                        83L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15368L,
                        79L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        15606L,
                        79L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        15526L,
                        79L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15054L,
                        83L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14400L,
                        75L
                     )
                  }
               )
            );
         // Index 1 yields onboarding_calculating_forecast. Under the offset-plus-size-plus-one
         // layout, its unsuffixed entry leads straight into index 13. 11793 + 87 + 1 = 11881 is
         // where onboarding_error_location_disabled begins. The el file agrees: 19179 + 119 + 1 =
         // 19299. The es file agrees too: 12867 + 87 + 1 = 12955. If this text changes length in
         // one file, its size here and the offsets of every later key in that same file must move
         // together, or the spans stop lining up with their neighbours.
         case 1: return new StringResource(
               "string:onboarding_calculating_forecast",
               "onboarding_calculating_forecast",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        19179L,
                        119L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        12867L,
                        87L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        13319L,
                        95L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        12561L,
                        95L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        12751L,
                        95L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        12707L,
                        87L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12283L,
                        87L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        11793L,
                        87L
                     )
                  }
               )
            );
         // Index 2 yields onboarding_forecast_pill_7day, the key that follows index 0's entry in
         // each file. Its own successor is index 3, onboarding_forecast_pill_barometric.
         // Unsuffixed: 14476 + 57 + 1 = 14534. el: 23202 + 81 + 1 = 23284. hr: 15448 + 61 + 1 =
         // 15510. Each sum matches the barometric offset for that file. Sizes range from 57 in the
         // unsuffixed file to 81 in the el file, so a size can never be copied from one locale's
         // entry to another's.
         case 2: return new StringResource(
               "string:onboarding_forecast_pill_7day",
               "onboarding_forecast_pill_7day",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23202L,
                        81L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        15710L,
                        69L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16322L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15448L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        15686L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        15606L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15138L,
                        61L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14476L,
                        57L
                     )
                  }
               )
            );
         // Index 3 yields onboarding_forecast_pill_barometric. Six of its eight entries share size
         // 59; only el (67) and es (71) differ. That is why the es offset of the next key is
         // pushed further: 15780 + 71 + 1 = 15852, while fil gives 16384 + 59 + 1 = 16444. Both
         // are the starts of index 4, onboarding_forecast_pill_location, as is the unsuffixed
         // 14534 + 59 + 1 = 14594. The equal sizes are a property of these particular texts, not a
         // rule the code depends on.
         case 3: return new StringResource(
               "string:onboarding_forecast_pill_barometric",
               "onboarding_forecast_pill_barometric",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23284L,
                        67L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        15780L,
                        71L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16384L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15510L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        15752L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        15672L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15200L,
                        59L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14534L,
                        59L
                     )
                  }
               )
            );
         // Index 4 yields onboarding_forecast_pill_location, with sizes from 49 in the tr file to
         // 65 in the el file. The chain to index 5, onboarding_forecast_pill_moon, holds in each
         // file traced. Unsuffixed: 14594 + 53 + 1 = 14648. pt: 15732 + 61 + 1 = 15794. tr: 15260
         // + 49 + 1 = 15310. An entry with a wrong offset or size would describe a span covering
         // part of a neighbouring key instead of this one. Edits here must keep both numbers in
         // step with the actual file.
         case 4: return new StringResource(
               "string:onboarding_forecast_pill_location",
               "onboarding_forecast_pill_location",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23352L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        15852L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16444L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15570L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        15812L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        15732L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15260L,
                        49L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14594L,
                        53L
                     )
                  }
               )
            );
         // Index 5 yields onboarding_forecast_pill_moon. In all eight files, offset plus size plus
         // one reaches index 6, onboarding_forecast_pill_peaks. Unsuffixed: 14648 + 53 + 1 =
         // 14702. el: 23418 + 69 + 1 = 23488. fil: 16498 + 57 + 1 = 16556. tr: 15310 + 49 + 1 =
         // 15360. The tr start of this key, 15310, is itself derived from index 4's tr entry. So a
         // change to index 4's tr size shifts this entry and every later tr entry as well.
         case 5: return new StringResource(
               "string:onboarding_forecast_pill_moon",
               "onboarding_forecast_pill_moon",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23418L,
                        69L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        15910L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16498L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15624L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        15866L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        15794L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15310L,
                        49L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14648L,
                        53L
                     )
                  }
               )
            );
         // Index 6 yields onboarding_forecast_pill_peaks, whose sizes are 58, 62 or 66 depending
         // on the file. Adding offset, size and one lands on index 7,
         // onboarding_forecast_pill_temp. Unsuffixed: 14702 + 58 + 1 = 14761. el: 23488 + 66 + 1 =
         // 23555. fil: 16556 + 66 + 1 = 16623. The tr offset 15360 is lower than the es offset
         // 15964 for this same key, which shows that offsets belong to one file each and cannot be
         // compared across locales.
         case 6: return new StringResource(
               "string:onboarding_forecast_pill_peaks",
               "onboarding_forecast_pill_peaks",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23488L,
                        66L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        15964L,
                        58L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16556L,
                        66L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15682L,
                        62L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        15920L,
                        58L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        15848L,
                        58L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15360L,
                        62L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14702L,
                        58L
                     )
                  }
               )
            );
         // Index 7 yields onboarding_forecast_pill_temp. Seven entries have size 53 and the el
         // entry has 69. Its neighbour in the files is index 9, not index 8. Unsuffixed 14761 + 53
         // + 1 = 14815 and el 23555 + 69 + 1 = 23625 are the offsets of
         // onboarding_forecast_pill_wind. Index 8 sits near 12578 in the unsuffixed file instead.
         // The offsets follow the layout of the files, not the order of the switch labels.
         case 7: return new StringResource(
               "string:onboarding_forecast_pill_temp",
               "onboarding_forecast_pill_temp",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23555L,
                        69L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16023L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16623L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15745L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        15979L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        15907L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15423L,
                        53L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14761L,
                        53L
                     )
                  }
               )
            );
         // Index 8 yields onboarding_feature_weather_description, which lies in a different run of
         // each file from the forecast keys around it in the switch. Its el size of 250 is more
         // than twice the unsuffixed 114. One past its end is index 19,
         // onboarding_feature_weather_title, in every file traced. Unsuffixed: 12578 + 114 + 1 =
         // 12693. el: 20516 + 250 + 1 = 20767. es: 13748 + 126 + 1 = 13875. Indices 8 and 19
         // therefore have to be updated together whenever the description's length changes in any
         // locale.
         case 8: return new StringResource(
               "string:onboarding_feature_weather_description",
               "onboarding_feature_weather_description",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        20516L,
                        250L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        13748L,
                        126L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        14200L,
                        126L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        13418L,
                        134L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        13652L,
                        114L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        13596L,
                        130L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        13092L,
                        122L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        12578L,
                        114L
                     )
                  }
               )
            );
         // Index 9 yields onboarding_forecast_pill_wind, picking up where index 7 ends in each
         // file. Its successor is index 10, onboarding_forecast_prediction_note. Unsuffixed: 14815
         // + 57 + 1 = 14873. hr: 15799 + 57 + 1 = 15857. it: 16033 + 57 + 1 = 16091. The hr and it
         // entries share size 57 with the unsuffixed one. The es, fil, pt and tr entries all have
         // 61, and el has 73.
         case 9: return new StringResource(
               "string:onboarding_forecast_pill_wind",
               "onboarding_forecast_pill_wind",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23625L,
                        73L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16077L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16677L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15799L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16033L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        15961L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15477L,
                        61L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14815L,
                        57L
                     )
                  }
               )
            );
         // Index 10 yields onboarding_forecast_prediction_note, one of the longer texts here: 131
         // in the unsuffixed file and 247 in the el file. It is followed by index 11,
         // onboarding_forecast_scarcity_diamond. Unsuffixed: 14873 + 131 + 1 = 15005. el: 23699 +
         // 247 + 1 = 23947. it: 16091 + 147 + 1 = 16239. A size wrong by even one here would break
         // the offset-plus-size-plus-one relation with the next key. When editing, compare each
         // size against that neighbour's offset in the same file.
         case 10: return new StringResource(
               "string:onboarding_forecast_prediction_note",
               "onboarding_forecast_prediction_note",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23699L,
                        247L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16139L,
                        139L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16739L,
                        139L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        15857L,
                        147L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16091L,
                        147L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16023L,
                        143L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15539L,
                        143L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        14873L,
                        131L
                     )
                  }
               )
            );
         // Index 11 yields onboarding_forecast_scarcity_diamond, whose size is 52 in all eight
         // files. Each offset plus 53 therefore gives the next key. Unsuffixed: 15005 + 53 =
         // 15058. el: 23947 + 53 = 24000. tr: 15683 + 53 = 15736. These are the starts of index
         // 12, onboarding_forecast_scarcity_text. With the sizes identical, only the offsets
         // differ between locales, which makes this the simplest entry to verify by hand.
         case 11: return new StringResource(
               "string:onboarding_forecast_scarcity_diamond",
               "onboarding_forecast_scarcity_diamond",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        23947L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16279L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16879L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16005L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16239L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16167L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15683L,
                        52L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15005L,
                        52L
                     )
                  }
               )
            );
         // Index 12 yields onboarding_forecast_scarcity_text, with sizes from 81 (hr and
         // unsuffixed) to 129 (el). Its file neighbour is index 14, not index 13. Unsuffixed 15058
         // + 81 + 1 = 15140 and el 24000 + 129 + 1 = 24130 both give
         // onboarding_forecast_theatre_almost_there. Index 13 belongs with the error keys, which
         // begin near 11881 in the unsuffixed file, far from this run of forecast keys.
         case 12: return new StringResource(
               "string:onboarding_forecast_scarcity_text",
               "onboarding_forecast_scarcity_text",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24000L,
                        129L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16332L,
                        93L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        16932L,
                        105L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16058L,
                        81L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16292L,
                        89L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16220L,
                        89L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15736L,
                        93L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15058L,
                        81L
                     )
                  }
               )
            );
         // Index 13 yields onboarding_error_location_disabled, which sits between index 1 and the
         // helper for index 25 in every file traced. In the unsuffixed file, 11793 + 87 + 1 =
         // 11881 leads into it, and 11881 + 82 + 1 = 11964 leads out to
         // onboarding_error_location_not_found. In the el file the same steps give 19299, then
         // 19299 + 162 + 1 = 19462. In tr they give 12371 + 74 + 1 = 12446. Changing this text's
         // length therefore also moves the offsets in getLocationNotFoundError.
         case 13: return new StringResource(
               "string:onboarding_error_location_disabled",
               "onboarding_error_location_disabled",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        19299L,
                        162L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        12955L,
                        106L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        13415L,
                        90L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        12657L,
                        86L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        12847L,
                        102L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        12795L,
                        106L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12371L,
                        74L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        11881L,
                        82L
                     )
                  }
               )
            );
         // Index 14 yields onboarding_forecast_theatre_almost_there, the first of the three
         // theatre keys. Within the files these run in index order 14, 15, 16. Its end leads to
         // index 15 in each traced file. Unsuffixed: 15140 + 116 + 1 = 15257. el: 24130 + 192 + 1
         // = 24323. fil: 17038 + 116 + 1 = 17155. The el size of 192 is the largest of its eight
         // entries; the others range from 112 to 128.
         case 14: return new StringResource(
               "string:onboarding_forecast_theatre_almost_there",
               "onboarding_forecast_theatre_almost_there",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24130L,
                        192L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16426L,
                        112L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        17038L,
                        116L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16140L,
                        124L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16382L,
                        128L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16310L,
                        128L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15830L,
                        112L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15140L,
                        116L
                     )
                  }
               )
            );
         // Index 15 yields onboarding_forecast_theatre_analyzing, sized from 73 in es up to 109 in
         // el. Its successor is index 16, onboarding_forecast_theatre_title. Unsuffixed: 15257 +
         // 77 + 1 = 15335. hr: 16265 + 89 + 1 = 16355. es: 16539 + 73 + 1 = 16613. The es offset
         // 16539 itself comes from index 14's es entry, 16426 + 112 + 1. The offsets form one
         // unbroken chain per file, so a change early in the chain moves every key after it.
         case 15: return new StringResource(
               "string:onboarding_forecast_theatre_analyzing",
               "onboarding_forecast_theatre_analyzing",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24323L,
                        109L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16539L,
                        73L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        17155L,
                        81L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16265L,
                        89L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16511L,
                        81L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16439L,
                        81L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        15943L,
                        85L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15257L,
                        77L
                     )
                  }
               )
            );
         // Index 16 yields onboarding_forecast_theatre_title. Its unsuffixed, es and pt entries
         // all have size 77. One past the end reaches index 17,
         // onboarding_forecast_tier_above_avg. Unsuffixed: 15335 + 77 + 1 = 15413. es: 16613 + 77
         // + 1 = 16691. el: 24433 + 117 + 1 = 24551. This closes the theatre run in each file and
         // opens the run of tier keys.
         case 16: return new StringResource(
               "string:onboarding_forecast_theatre_title",
               "onboarding_forecast_theatre_title",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24433L,
                        117L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16613L,
                        77L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        17237L,
                        81L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16355L,
                        73L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16593L,
                        85L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16521L,
                        77L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        16029L,
                        81L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15335L,
                        77L
                     )
                  }
               )
            );
         // Index 17 yields onboarding_forecast_tier_above_avg, the first of the tier keys handled
         // at indices 17, 18 and 20. Five files give it size 62, es and fil give 70, and el gives
         // 94. The next key in each file is index 18, onboarding_forecast_tier_active. Unsuffixed:
         // 15413 + 62 + 1 = 15476. el: 24551 + 94 + 1 = 24646. fil: 17319 + 70 + 1 = 17390.
         case 17: return new StringResource(
               "string:onboarding_forecast_tier_above_avg",
               "onboarding_forecast_tier_above_avg",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24551L,
                        94L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16691L,
                        70L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        17319L,
                        70L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16429L,
                        62L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16679L,
                        62L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16599L,
                        62L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        16111L,
                        62L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15413L,
                        62L
                     )
                  }
               )
            );
         // Index 18 yields onboarding_forecast_tier_active. Its file successor skips index 19 and
         // lands on index 20, onboarding_forecast_tier_rare. Unsuffixed: 15476 + 59 + 1 = 15536.
         // es: 16762 + 55 + 1 = 16818. tr: 16174 + 55 + 1 = 16230. Index 19 is the feature title
         // that follows index 8 instead. So the tier keys sit together in the files even though
         // the switch separates them.
         case 18: return new StringResource(
               "string:onboarding_forecast_tier_active",
               "onboarding_forecast_tier_active",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24646L,
                        79L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16762L,
                        55L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        17390L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16492L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16742L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16662L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        16174L,
                        55L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15476L,
                        59L
                     )
                  }
               )
            );
         // Index 19 yields onboarding_feature_weather_title. Its offsets are fixed by index 8:
         // each equals that key's offset plus size plus one, for instance 12578 + 114 + 1 = 12693
         // unsuffixed and 20516 + 250 + 1 = 20767 in el. No key built by this supplier starts at
         // 12693 + 68 + 1 in the unsuffixed file. Its own sizes (68 unsuffixed, 84 in el)
         // therefore cannot be cross-checked against another branch here.
         case 19: return new StringResource(
               "string:onboarding_feature_weather_title",
               "onboarding_feature_weather_title",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        20767L,
                        84L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        13875L,
                        72L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        14327L,
                        72L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        13553L,
                        68L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        13767L,
                        64L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        13727L,
                        72L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        13215L,
                        72L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        12693L,
                        68L
                     )
                  }
               )
            );
         // Index 20 yields onboarding_forecast_tier_rare, which comes just before the tip keys in
         // every file traced. Unsuffixed 15536 + 57 + 1 = 15594 and fil 17450 + 69 + 1 = 17520 are
         // the starts of index 21, onboarding_forecast_tip1_icon. Its sizes run from 57 (es, it
         // and unsuffixed) to 85 (el). Its offsets depend on index 18's sizes, as traced there.
         case 20: return new StringResource(
               "string:onboarding_forecast_tier_rare",
               "onboarding_forecast_tier_rare",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24726L,
                        85L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16818L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        17450L,
                        69L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16552L,
                        69L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16802L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16722L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        16230L,
                        61L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15536L,
                        57L
                     )
                  }
               )
            );
         // Index 21 yields onboarding_forecast_tip1_icon. Like the tip 2, 3 and 4 icon keys, it
         // has size 45 in all eight files, so its successor always sits 46 positions later.
         // Unsuffixed: 15594 + 46 = 15640. el: 24812 + 46 = 24858. These are the starts of index
         // 22. Matching sizes do not mean matching offsets: the eight offsets still differ,
         // because each file holds different amounts of text before this key.
         case 21: return new StringResource(
               "string:onboarding_forecast_tip1_icon",
               "onboarding_forecast_tip1_icon",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24812L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16876L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        17520L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16622L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16860L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16788L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        16292L,
                        45L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15594L,
                        45L
                     )
                  }
               )
            );
         // Index 22 yields onboarding_forecast_tip1_text, the last key built inline before the
         // switch hands off to helper methods. Its sizes are among the largest here, up to 325 in
         // the el file. One past its end is the tip 2 icon built by getForecastTip2Icon for index
         // 23. Unsuffixed: 15640 + 177 + 1 = 15818. el: 24858 + 325 + 1 = 25184. es: 16922 + 193 +
         // 1 = 17116.
         case 22: return new StringResource(
               "string:onboarding_forecast_tip1_text",
               "onboarding_forecast_tip1_text",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        24858L,
                        325L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        16922L,
                        193L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        17566L,
                        205L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        16668L,
                        177L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        16906L,
                        173L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        16834L,
                        193L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        16338L,
                        197L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        15640L,
                        177L
                     )
                  }
               )
            );
         // Index 23 delegates to getForecastTip2Icon and returns its result unchanged. The caller
         // gets the same kind of StringResource an inline branch builds, typed Object.
         case 23: return this.getForecastTip2Icon();
         // Index 24 delegates to getForecastTip2Text, whose offsets begin one past the end of the
         // tip 2 icon in each file.
         case 24: return this.getForecastTip2Text();
         // Index 25 departs from the tip sequence. getLocationNotFoundError builds an error key
         // whose offsets follow index 13, not the tip keys on either side of this label.
         case 25: return this.getLocationNotFoundError();
         // Index 26 delegates to getForecastTip3Icon. Its entries continue from where the tip 2
         // text ends in each file, as traced in getForecastTip2Text.
         case 26: return this.getForecastTip3Icon();
         // Index 27 delegates to getForecastTip3Text. That key lies exactly 46 positions after the
         // tip 3 icon in all eight files, because the icon's size is 45 everywhere.
         case 27: return this.getForecastTip3Text();
         // Index 28 delegates to getForecastTip4Icon, the last explicit label. The key that
         // follows it in the files is the one the default branch builds.
         case 28: return this.getForecastTip4Icon();
         // Any index without a label lands here and yields onboarding_forecast_tip4_text. That
         // includes 29, every negative value and anything above 29, so no index value makes invoke
         // throw. Its entries continue the tip chain. Unsuffixed: 16262 + 45 + 1 = 16308. el:
         // 25996 + 45 + 1 = 26042. Both follow getForecastTip4Icon. In all eight files this key
         // has the highest offset of any key this supplier builds, ending at 16308 + 161
         // unsuffixed.
         default: return new StringResource(
               "string:onboarding_forecast_tip4_text",
               "onboarding_forecast_tip4_text",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        26042L,
                        305L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        17650L,
                        181L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        18358L,
                        197L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        17384L,
                        189L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        17670L,
                        189L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        17618L,
                        201L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        17078L,
                        177L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        16308L,
                        161L
                     )
                  }
               )
            );
      }
   }

   /**
    * Builds onboarding_forecast_tip2_icon for index 23. It is private and takes no arguments, so
    * within this class only invoke calls it. It uses the same locale order, path per locale and
    * "string:" naming as the inline branches.
    */
   private final Object getForecastTip2Icon() {
      // The offsets come from index 22's end: 15640 + 177 + 1 = 15818 unsuffixed and 24858 + 325 +
      // 1 = 25184 in el. The size is 45 in all eight files, so the tip 2 text begins 46 positions
      // later in each. Unsuffixed: 15818 + 46 = 15864. el: 25184 + 46 = 25230. es: 17116 + 46 =
      // 17162. Those are the offsets getForecastTip2Text uses.
      return new StringResource(
         "string:onboarding_forecast_tip2_icon",
         "onboarding_forecast_tip2_icon",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  25184L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  17116L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  17772L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  16846L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  17080L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  17028L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  16536L,
                  45L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  15818L,
                  45L
               )
            }
         )
      );
   }

   /**
    * Builds onboarding_forecast_tip2_text for index 24. Like the other helpers it is private,
    * takes no arguments and returns a new StringResource typed Object.
    */
   private final Object getForecastTip2Text() {
      // Sizes run from 185 unsuffixed to 349 in el, the second-largest el size among these keys.
      // One past the end reaches the tip 3 icon. Unsuffixed: 15864 + 185 + 1 = 16050. el: 25230 +
      // 349 + 1 = 25580. fil: 17818 + 233 + 1 = 18052. These are the offsets getForecastTip3Icon
      // uses, so a change to this text's length in any file moves that helper's entry for the same
      // file.
      return new StringResource(
         "string:onboarding_forecast_tip2_text",
         "onboarding_forecast_tip2_text",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  25230L,
                  349L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  17162L,
                  193L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  17818L,
                  233L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  16892L,
                  217L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  17126L,
                  245L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  17074L,
                  237L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  16582L,
                  217L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  15864L,
                  185L
               )
            }
         )
      );
   }

   /**
    * Builds onboarding_forecast_tip3_icon for index 26, a private helper reached only through
    * invoke's switch.
    */
   private final Object getForecastTip3Icon() {
      // Size 45 in all eight files, as for the other tip icons, so the tip 3 text starts 46
      // positions on in each. Unsuffixed: 16050 + 46 = 16096. el: 25580 + 46 = 25626. hr: 17110 +
      // 46 = 17156. The offsets here are inherited from getForecastTip2Text's end, so they shift
      // whenever that text's size changes.
      return new StringResource(
         "string:onboarding_forecast_tip3_icon",
         "onboarding_forecast_tip3_icon",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  25580L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  17356L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  18052L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  17110L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  17372L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  17312L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  16800L,
                  45L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  16050L,
                  45L
               )
            }
         )
      );
   }

   /**
    * Builds onboarding_forecast_tip3_text for index 27, with offsets that sit 46 positions after
    * getForecastTip3Icon's in every file.
    */
   private final Object getForecastTip3Text() {
      // Sizes run from 165 unsuffixed to 369 in el, the largest el size among these keys. One past
      // the end gives the tip 4 icon. Unsuffixed: 16096 + 165 + 1 = 16262. el: 25626 + 369 + 1 =
      // 25996. hr: 17156 + 181 + 1 = 17338. Each sum matches getForecastTip4Icon's offset for that
      // file.
      return new StringResource(
         "string:onboarding_forecast_tip3_text",
         "onboarding_forecast_tip3_text",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  25626L,
                  369L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  17402L,
                  201L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  18098L,
                  213L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  17156L,
                  181L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  17418L,
                  205L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  17358L,
                  213L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  16846L,
                  185L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  16096L,
                  165L
               )
            }
         )
      );
   }

   /**
    * Builds onboarding_forecast_tip4_icon for index 28, the last labelled case of invoke's switch.
    */
   private final Object getForecastTip4Icon() {
      // Size 45 in all eight files, so the default branch's tip 4 text begins 46 positions later
      // in each. Unsuffixed: 16262 + 46 = 16308. el: 25996 + 46 = 26042. it: 17624 + 46 = 17670.
      // Because the default branch depends on these offsets, it must be adjusted along with this
      // helper whenever anything earlier in the tip chain changes size.
      return new StringResource(
         "string:onboarding_forecast_tip4_icon",
         "onboarding_forecast_tip4_icon",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  25996L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  17604L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  18312L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  17338L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  17624L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  17572L,
                  45L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  17032L,
                  45L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  16262L,
                  45L
               )
            }
         )
      );
   }

   /**
    * Builds onboarding_error_location_not_found for index 25. Its offsets belong to the error run
    * of each file, not the tip run around label 25 in the switch.
    */
   private final Object getLocationNotFoundError() {
      // The offsets follow index 13's end. Unsuffixed: 11881 + 82 + 1 = 11964. el: 19299 + 162 + 1
      // = 19462. tr: 12371 + 74 + 1 = 12446. Sizes run from 71 in tr to 155 in el. No key built by
      // this supplier starts at 11964 + 87 + 1 in the unsuffixed file, so this entry is the end of
      // the traceable error chain here.
      return new StringResource(
         "string:onboarding_error_location_not_found",
         "onboarding_error_location_not_found",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  19462L,
                  155L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  13062L,
                  91L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  13506L,
                  79L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  12744L,
                  91L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  12950L,
                  107L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  12902L,
                  103L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  12446L,
                  71L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  11964L,
                  87L
               )
            }
         )
      );
   }
}
