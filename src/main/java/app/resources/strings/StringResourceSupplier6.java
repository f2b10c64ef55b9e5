/*
 * Maps a fixed integer index to one Compose resources StringResource, each holding a set of
 * ResourceItem entries that point into per-language strings.commonMain.cvr files. The index is set
 * once by the constructor and read by each invoke call, so nothing else is shared between calls
 * and no call order is needed. Indexes 0 to 22 build their resource inline. Indexes 23 to 28
 * delegate to private builder methods, and every other index yields tides_cd_trend_icon. The last
 * two arguments of each ResourceItem, its offset and size, locate that key's entry inside the
 * named file, and the spans of neighbouring keys sit next to each other.
 */
package app.resources.strings;

import kotlin.collections.SetsKt;
import qualifiers.LocaleQualifier;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.jvm.functions.Function0;

// Builds the string resource picked by index, with its per-language entries and the default entry.
public final class StringResourceSupplier6 implements Function0 {
   /**
    * Selects the resource that invoke builds. It is written only by the constructor and read only
    * by the switch in invoke, so one instance yields the same key on every call. Values 0 to 28
    * reach a dedicated case. Any other value, negative like -1 or larger like 29, lands in the
    * default branch.
    */
   public final int index;

   /**
    * Accepts any int and does no range check. An index outside 0 to 28 is not rejected here. It
    * resolves to invoke's default branch, so a wrong index appears as the tides_cd_trend_icon text
    * rather than as an exception.
    */
   public StringResourceSupplier6(int index) {
      // Because the field is final, it cannot be reassigned after this line, which keeps every
      // later invoke on this instance tied to the same key.
      this.index = index;
   }

   /**
    * Each call builds a fresh StringResource and a fresh array of eight ResourceItem entries. Nothing is cached, so
    * two calls on the same instance return distinct objects with equal arguments. Every branch has
    * the same shape: the "string:" key, then entries for el, es, fil, hr, it, pt and tr, then the
    * entry built from the empty qualifier set with the plain values path as the last element.
    */
   @Override
   public final Object invoke() {
      // The switch is the only dispatch. Case labels 0 to 28 are dense, and the default arm also
      // serves as the resource for every unmatched index. For example, index 3 returns reset,
      // index 26 calls buildTidesCdCurve, and index 29 or -5 returns tides_cd_trend_icon. A new
      // key needs its own label: repeating an existing label does not compile, and leaving a gap
      // sends that index to the default arm.
      switch (this.index) {
         // In every entry, the directory in the path carries the same tag that is passed to
         // LocaleQualifier.forLanguage, for example values-el with "el". Changing a tag without its path, or a path
         // without its tag, pairs that tag with another language's file. The final entry uses the
         // values directory with no suffix.
         case 0:
            // The two numbers closing each ResourceItem are its offset and size within that
            // entry's own file. For refresh_location the default gives 25634 + 48 = 25682, one
            // below remind_me_later's default offset 25683. The Greek entry gives 41840 + 76 =
            // 41916, one below 41917. Because each key's span sits right before the next one,
            // changing one string's length in a file moves every later offset in that file. setOf
            // keeps the array order and keeps only the first of any equal elements.
            return new StringResource(
               "string:refresh_location",
               "refresh_location",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        41840L,
                        76L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        27888L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29036L,
                        56L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        27614L,
                        48L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        27996L,
                        48L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28000L,
                        56L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27324L,
                        44L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25634L,
                        48L
                     )
                  }
               )
            );
         // Index 1 builds remind_me_later. Its spans come directly after refresh_location's in
         // each file. Spanish gives 27888 + 52 = 27940, one below 27941 here. Turkish gives 27324
         // + 44 = 27368, one below 27369.
         case 1:
            // The default gives 25683 + 43 = 25726, one below reset_onboarding_description's
            // 25727. So the order within the file is not the case order: index 5's entry comes
            // before index 4's, which comes before index 3's.
            return new StringResource(
               "string:remind_me_later",
               "remind_me_later",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        41917L,
                        75L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        27941L,
                        51L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29093L,
                        47L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        27663L,
                        51L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28045L,
                        47L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28057L,
                        47L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27369L,
                        51L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25683L,
                        43L
                     )
                  }
               )
            );
         // Index 2 builds onboarding_social_testimonial2_quote, which has the largest spans in
         // this class: 460 for Greek, 232 for the default and 224 for Turkish. Its offsets lie
         // well below those of the keys around it in the switch, for example 21384 for the default
         // against 25634 for refresh_location. Case order therefore does not follow file position.
         case 2:
            // These spans end one below the testimonial2 role spans built at index 13. The default
            // gives 21384 + 232 = 21616, one below 21617. Greek gives 34998 + 460 = 35458, one
            // below 35459. A change in this string's length in any language changes where the role
            // entry begins in that file, so both sets of numbers have to change together.
            return new StringResource(
               "string:onboarding_social_testimonial2_quote",
               "onboarding_social_testimonial2_quote",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        34998L,
                        460L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        23286L,
                        248L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        24226L,
                        260L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        22996L,
                        268L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23298L,
                        276L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23330L,
                        260L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        22682L,
                        224L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        21384L,
                        232L
                     )
                  }
               )
            );
         // Index 3 builds reset, one of the shortest keys, with sizes from 21 for the default to
         // 37 for Greek. Its default gives 25889 + 21 = 25910, one below the 25911 of restore,
         // which index 6 builds.
         case 3:
            // In the Greek file reset follows reset_onboarding: 42226 + 64 = 42290, one below
            // 42291 here. Then 42291 + 37 = 42328, one below restore's Greek offset 42329. Italian
            // shows the same order, with 28234 + 52 = 28286, one below 28287.
            return new StringResource(
               "string:reset",
               "reset",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42291L,
                        37L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28195L,
                        29L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29327L,
                        25L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        27905L,
                        25L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28287L,
                        25L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28299L,
                        25L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27619L,
                        25L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25889L,
                        21L
                     )
                  }
               )
            );
         // Index 4 builds reset_onboarding, which in each file comes after
         // reset_onboarding_description and before reset. In Croatian the description gives 27715
         // + 136 = 27851, this entry starts at 27852, and 27852 + 52 = 27904 is one below reset at
         // 27905.
         case 4:
            // The default gives 25840 + 48 = 25888, one below reset's default 25889. Portuguese
            // gives 28242 + 56 = 28298, one below reset's 28299.
            return new StringResource(
               "string:reset_onboarding",
               "reset_onboarding",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42226L,
                        64L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28134L,
                        60L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29270L,
                        56L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        27852L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28234L,
                        52L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28242L,
                        56L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27566L,
                        52L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25840L,
                        48L
                     )
                  }
               )
            );
         // Index 5 builds reset_onboarding_description, a longer text with sizes from 112 for the
         // default to 232 for Greek. It begins right after remind_me_later, for instance Filipino
         // 29093 + 47 = 29140, one below 29141 here.
         case 5:
            // Spanish gives 27993 + 140 = 28133, one below reset_onboarding's 28134. Italian gives
            // 28093 + 140 = 28233, one below 28234. So index 4's offsets in those files depend on
            // this key's sizes.
            return new StringResource(
               "string:reset_onboarding_description",
               "reset_onboarding_description",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        41993L,
                        232L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        27993L,
                        140L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29141L,
                        128L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        27715L,
                        136L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28093L,
                        140L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28105L,
                        136L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27421L,
                        144L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25727L,
                        112L
                     )
                  }
               )
            );
         // Index 6 builds restore. Its default gives 25911 + 27 = 25938, one below retry's 25939,
         // which is index 7. Its Croatian entry gives 27931 + 23 = 27954, one below retry's 27955.
         case 6:
            // Even this short key has a different size per language: 39 for Greek, 31 for Italian
            // and Turkish, 23 for Croatian and 27 for the rest. Each offset and size belongs to
            // the path on the same entry. Giving an entry another language's path while keeping
            // its numbers would point into a different file at a position meant for another file.
            return new StringResource(
               "string:restore",
               "restore",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42329L,
                        39L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28225L,
                        27L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29353L,
                        27L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        27931L,
                        23L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28313L,
                        31L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28325L,
                        27L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27645L,
                        31L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25911L,
                        27L
                     )
                  }
               )
            );
         // Index 7 builds retry, which sits between restore and rise in every file. In Turkish,
         // restore gives 27645 + 31 = 27676, retry starts at 27677, and 27677 + 29 = 27706 is one
         // below rise at 27707.
         case 7:
            // The default is this key's shortest span at 21, against 49 for Greek. It gives 25939
            // + 21 = 25960, one below rise's default offset 25961.
            return new StringResource(
               "string:retry",
               "retry",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42369L,
                        49L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28253L,
                        29L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29381L,
                        29L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        27955L,
                        37L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28345L,
                        25L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28353L,
                        37L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27677L,
                        29L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25939L,
                        21L
                     )
                  }
               )
            );
         // Index 8 builds rise. Its Spanish and Portuguese sizes are 20, the same as the default,
         // while Greek is 32 and the others are 24. Spanish gives 28283 + 20 = 28303, one below
         // rising at 28304.
         case 8:
            // Greek gives 42419 + 32 = 42451, one below rising's 42452. The default gives 25961 +
            // 20 = 25981, one below rising's 25982. So index 9 follows this key in these files.
            return new StringResource(
               "string:rise",
               "rise",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42419L,
                        32L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28283L,
                        20L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29411L,
                        24L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        27993L,
                        24L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28371L,
                        24L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28391L,
                        20L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27707L,
                        24L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25961L,
                        20L
                     )
                  }
               )
            );
         // Index 9 builds rising. In the Greek file the next key is save_location_label, not save:
         // 42452 + 34 = 42486 is one below 42487, and save's Greek span starts later, at 42539.
         case 9:
            // The default gives 25982 + 22 = 26004, one below save_location_label's 26005, which
            // is index 12. Croatian 28018 + 22 = 28040 before 28041, and Portuguese 28412 + 26 =
            // 28438 before 28439, show the same order.
            return new StringResource(
               "string:rising",
               "rising",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42452L,
                        34L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28304L,
                        26L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29436L,
                        22L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28018L,
                        22L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28396L,
                        30L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28412L,
                        26L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27732L,
                        26L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25982L,
                        22L
                     )
                  }
               )
            );
         // Index 10 builds save. In the files its entry comes after save_location_label, index 12,
         // even though its index is lower. Greek gives 42487 + 51 = 42538 before 42539 here, and
         // the default gives 26005 + 47 = 26052 before 26053.
         case 10:
            // Six of the eight sizes are 20; Spanish is 24 and Greek 40. The default gives 26053 +
            // 20 = 26073, one below the 26074 of scrollable_onboarding_description, which is index
            // 15.
            return new StringResource(
               "string:save",
               "save",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42539L,
                        40L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28387L,
                        24L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29515L,
                        20L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28089L,
                        20L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28479L,
                        20L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28499L,
                        20L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27811L,
                        20L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26053L,
                        20L
                     )
                  }
               )
            );
         // Index 11 builds onboarding_social_cta_btn, whose offsets lie in a lower region of each
         // file than its neighbours in the switch, for example 20731 against 26005 for index 12's
         // default. The default gives 20731 + 53 = 20784, one below the headline at 20785 that
         // index 23 builds.
         case 11:
            // Italian starts at 22597 with size 69, while Portuguese starts lower, at 22593 with
            // size 61. Each offset is read against its own path, so numbers from different
            // language files may overlap without touching each other.
            return new StringResource(
               "string:onboarding_social_cta_btn",
               "onboarding_social_cta_btn",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        33985L,
                        89L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22557L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        23473L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        22283L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        22597L,
                        69L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        22593L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        21961L,
                        61L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        20731L,
                        53L
                     )
                  }
               )
            );
         // Index 12 builds save_location_label. It sits between rising and save in each file, so
         // its sizes decide where index 10's entries start. Spanish gives 28331 + 55 = 28386, one
         // below save's 28387.
         case 12:
            // Portuguese has this key's largest span at 59, while Croatian and the default have
            // 47. Italian gives 28427 + 51 = 28478, one below save's 28479. Turkish gives 27759 +
            // 51 = 27810, one below 27811.
            return new StringResource(
               "string:save_location_label",
               "save_location_label",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42487L,
                        51L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28331L,
                        55L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29459L,
                        55L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28041L,
                        47L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28427L,
                        51L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28439L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27759L,
                        51L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26005L,
                        47L
                     )
                  }
               )
            );
         // Index 13 builds onboarding_social_testimonial2_role. It follows index 2's testimonial2
         // quote and comes before the testimonial3 author that index 24 builds through
         // buildOnboardingSocialTestimonial3Author. The default gives 21617 + 51 = 21668, one
         // below 21669.
         case 13:
            // Greek gives 35459 + 63 = 35522, one below the author's Greek offset 35523. Turkish
            // gives 22907 + 51 = 22958, one below 22959. Resizing this entry in a file therefore
            // means shifting that builder's offset for the same file.
            return new StringResource(
               "string:onboarding_social_testimonial2_role",
               "onboarding_social_testimonial2_role",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        35459L,
                        63L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        23535L,
                        55L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        24487L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        23265L,
                        51L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23575L,
                        59L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23591L,
                        55L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        22907L,
                        51L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        21617L,
                        51L
                     )
                  }
               )
            );
         // Index 14 builds scrollable_onboarding. In each file it comes after
         // scrollable_onboarding_description, index 15, despite its lower index. For the default,
         // 26074 + 125 = 26199 is one below 26200 here.
         case 14:
            // Croatian has this key's longest span apart from Greek, at 81. It gives 28248 + 81 =
            // 28329, one below search_events_placeholder's Croatian 28330. The default gives 26200
            // + 57 = 26257, one below its 26258.
            return new StringResource(
               "string:scrollable_onboarding",
               "scrollable_onboarding",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42794L,
                        77L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28574L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29682L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28248L,
                        81L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28642L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28650L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27982L,
                        65L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26200L,
                        57L
                     )
                  }
               )
            );
         // Index 15 builds scrollable_onboarding_description, whose spans start right after save
         // in each file. Filipino gives 29515 + 20 = 29535, one below 29536. Spanish gives 28387 +
         // 24 = 28411, one below 28412.
         case 15:
            // Sizes here run from 125 for the default to 213 for Greek. Greek gives 42580 + 213 =
            // 42793, one below scrollable_onboarding's Greek 42794, so index 14's offsets move
            // with any change to these lengths.
            return new StringResource(
               "string:scrollable_onboarding_description",
               "scrollable_onboarding_description",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42580L,
                        213L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28412L,
                        161L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29536L,
                        145L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28110L,
                        137L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28500L,
                        141L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28520L,
                        129L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        27832L,
                        149L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26074L,
                        125L
                     )
                  }
               )
            );
         // Index 16 builds search_events_placeholder. After Greek's 89, Filipino has this key's
         // largest span at 73. It gives 29740 + 73 = 29813, one below
         // select_activity_description's Filipino 29814.
         case 16:
            // Its spans follow scrollable_onboarding. Italian gives 28642 + 57 = 28699, one below
            // 28700. Turkish gives 27982 + 65 = 28047, one below 28048. The default gives 26258 +
            // 57 = 26315, one below 26316, which is index 17.
            return new StringResource(
               "string:search_events_placeholder",
               "search_events_placeholder",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42872L,
                        89L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28640L,
                        57L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29740L,
                        73L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28330L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28700L,
                        53L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28708L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        28048L,
                        61L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26258L,
                        57L
                     )
                  }
               )
            );
         // Index 17 builds select_activity_description. Its Greek span of 347 is the second
         // longest in this class, after index 2's 460, against 183 for the default. It comes
         // before select_activity_title in each file: the default gives 26316 + 183 = 26499, one
         // below 26500.
         case 17:
            // Greek gives 42962 + 347 = 43309, one below the title's 43310. Croatian gives 28396 +
            // 211 = 28607, one below 28608. Italian is the shortest of this key's eight spans at
            // 179.
            return new StringResource(
               "string:select_activity_description",
               "select_activity_description",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        42962L,
                        347L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28698L,
                        195L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        29814L,
                        223L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28396L,
                        211L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28754L,
                        179L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28770L,
                        215L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        28110L,
                        191L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26316L,
                        183L
                     )
                  }
               )
            );
         // Index 18 builds select_activity_title. Spanish gives 28894 + 61 = 28955, one below
         // send_feedback's 28956. Portuguese gives 28986 + 61 = 29047, one below 29048.
         case 18:
            // Greek gives 43310 + 105 = 43415, one below send_feedback's 43416. The default gives
            // 26500 + 57 = 26557, one below 26558. So index 19's offsets follow from this key's
            // sizes.
            return new StringResource(
               "string:select_activity_title",
               "select_activity_title",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        43310L,
                        105L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28894L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        30038L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28608L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        28934L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        28986L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        28302L,
                        57L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26500L,
                        57L
                     )
                  }
               )
            );
         // Index 19 builds send_feedback, which is followed in each file by set. The default gives
         // 26558 + 41 = 26599, one below 26600. Croatian gives 28674 + 61 = 28735, one below
         // 28736.
         case 19:
            // Italian and Portuguese have the same size as the default, 41, while Greek is 65.
            // Filipino gives 30104 + 49 = 30153, one below set's Filipino 30154.
            return new StringResource(
               "string:send_feedback",
               "send_feedback",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        43416L,
                        65L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        28956L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        30104L,
                        49L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28674L,
                        61L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        29000L,
                        41L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        29048L,
                        41L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        28360L,
                        49L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26558L,
                        41L
                     )
                  }
               )
            );
         // Index 20 builds set, the shortest key here, with 15 for the default and 19 or 23
         // elsewhere. Its default gives 26600 + 15 = 26615, one below 26616. That offset belongs
         // to share_app_description at index 22, not to share_app at index 21.
         case 20:
            // Greek 43482 + 23 = 43505 is one below 43506. Turkish 28410 + 19 = 28429 is one below
            // 28430. Spanish 29002 + 19 = 29021 is one below 29022. Each of these next offsets
            // belongs to share_app_description.
            return new StringResource(
               "string:set",
               "set",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        43482L,
                        23L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        29002L,
                        19L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        30154L,
                        23L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28736L,
                        23L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        29042L,
                        23L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        29090L,
                        19L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        28410L,
                        19L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26600L,
                        15L
                     )
                  }
               )
            );
         // Index 21 builds share_app, which in each file comes after share_app_message, the key
         // that buildShareAppMessage builds for index 25. For the default, 26706 + 97 = 26803 is
         // one below 26804 here.
         case 21:
            // These spans lead into share_location_title, which index 27 builds. The default gives
            // 26804 + 29 = 26833, one below 26834. Greek gives 43802 + 73 = 43875, one below
            // 43876. Turkish gives 28614 + 45 = 28659, one below 28660.
            return new StringResource(
               "string:share_app",
               "share_app",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        43802L,
                        73L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        29234L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        30378L,
                        37L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28936L,
                        45L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        29266L,
                        37L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        29314L,
                        49L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        28614L,
                        45L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26804L,
                        29L
                     )
                  }
               )
            );
         // Index 22 builds share_app_description, which sits right after set and right before
         // share_app_message. Portuguese gives 29110 + 101 = 29211, one below that message's
         // 29212.
         case 22:
            // Greek gives 43506 + 153 = 43659, one below 43660. The default gives 26616 + 89 =
            // 26705, one below 26706. The offsets inside buildShareAppMessage are therefore tied
            // to this key's sizes.
            return new StringResource(
               "string:share_app_description",
               "share_app_description",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        43506L,
                        153L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        29022L,
                        93L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        30178L,
                        89L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        28760L,
                        81L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        29066L,
                        93L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        29110L,
                        101L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        28430L,
                        81L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26616L,
                        89L
                     )
                  }
               )
            );
         // Cases 23 to 28 return the same StringResource shape from private builders. Each builder is named
         // after the key it passes, and its place among the methods has no effect on which index
         // reaches it.
         case 23:
            // Index 23 builds onboarding_social_headline_part1, whose spans follow index 11's
            // onboarding_social_cta_btn in each file.
            return this.buildOnboardingSocialHeadlinePart1();
         case 24:
            // Index 24 builds the testimonial3 author, whose spans follow index 13's testimonial2
            // role.
            return this.buildOnboardingSocialTestimonial3Author();
         case 25:
            // Index 25 builds share_app_message, which sits between index 22's and index 21's keys
            // in each file.
            return this.buildShareAppMessage();
         case 26:
            // Index 26 builds the first of the three tides keys at the top of each file.
            return this.buildTidesCdCurve();
         case 27:
            // Index 27 builds share_location_title, whose spans follow index 21's share_app.
            return this.buildShareLocationTitle();
         case 28:
            // Index 28 builds the summary template, which sits between tides_cd_curve and the
            // default arm's tides_cd_trend_icon.
            return this.buildTidesCdSummaryTemplate();
         // The default arm is not an error path: it serves every index that no case names. With
         // index 29, 1000 or -1 the method still returns a fully built tides_cd_trend_icon
         // resource, so an off-by-one in a caller shows up as wrong text rather than as an
         // exception.
         default:
            // These spans follow tides_cd_summary_template, built for index 28. The default gives
            // 28259 + 93 = 28352, one below 28353. Greek gives 46477 + 93 = 46570, one below
            // 46571. Spanish gives 30933 + 101 = 31034, one below 31035.
            return new StringResource(
               "string:tides_cd_trend_icon",
               "tides_cd_trend_icon",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LocaleQualifier.forLanguage("el"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        46571L,
                        99L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("es"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        31035L,
                        75L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("fil"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                        32159L,
                        71L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("hr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                        30621L,
                        67L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("it"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        31023L,
                        67L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("pt"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        31063L,
                        71L
                     ),
                     new ResourceItem(
                        LocaleQualifier.forLanguage("tr"),
                        "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        30319L,
                        55L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                        28353L,
                        55L
                     )
                  }
               )
            );
      }
   }

   /**
    * Called only from case 24 of invoke, and builds a new resource on every call. All eight of its
    * spans have size 61, while every other key in this class has sizes that differ by language.
    */
   private final Object buildOnboardingSocialTestimonial3Author() {
      // The offsets follow testimonial2_role in each file. Spanish gives 23535 + 55 = 23590, one
      // below 23591. Croatian gives 23265 + 51 = 23316, one below 23317. The default gives 21617 +
      // 51 = 21668, one below 21669.
      return new StringResource(
         "string:onboarding_social_testimonial3_author",
         "onboarding_social_testimonial3_author",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  35523L,
                  61L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  23591L,
                  61L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  24547L,
                  61L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  23317L,
                  61L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  23635L,
                  61L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  23647L,
                  61L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  22959L,
                  61L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  21669L,
                  61L
               )
            }
         )
      );
   }

   /**
    * Called only from case 23 of invoke, and returns a new resource on every call. Its Greek span
    * is 100 long and its other spans range from 76 to 84.
    */
   private final Object buildOnboardingSocialHeadlinePart1() {
      // The offsets follow index 11's onboarding_social_cta_btn. Greek gives 33985 + 89 = 34074,
      // one below 34075. Spanish gives 22557 + 65 = 22622, one below 22623. The default gives
      // 20731 + 53 = 20784, one below 20785.
      return new StringResource(
         "string:onboarding_social_headline_part1",
         "onboarding_social_headline_part1",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  34075L,
                  100L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  22623L,
                  80L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  23539L,
                  84L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  22345L,
                  76L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  22667L,
                  80L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  22655L,
                  84L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  22023L,
                  76L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  20785L,
                  76L
               )
            }
         )
      );
   }

   /**
    * Called only from case 25 of invoke. In each file its key sits between share_app_description
    * and share_app, so its sizes decide where index 21's entries start.
    */
   private final Object buildShareAppMessage() {
      // Spanish gives 29116 + 117 = 29233, one below share_app's 29234. Croatian gives 28842 + 93
      // = 28935, one below 28936. The default gives 26706 + 97 = 26803, one below 26804.
      return new StringResource(
         "string:share_app_message",
         "share_app_message",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  43660L,
                  141L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  29116L,
                  117L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  30268L,
                  109L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  28842L,
                  93L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  29160L,
                  105L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  29212L,
                  101L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  28512L,
                  101L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  26706L,
                  97L
               )
            }
         )
      );
   }

   /**
    * Called only from case 26 of invoke. In each file its spans start a run of three keys,
    * followed by tides_cd_summary_template from case 28 and tides_cd_trend_icon from the default
    * arm.
    */
   private final Object buildTidesCdCurve() {
      // The default gives 28212 + 46 = 28258, one below the summary template's 28259. Italian
      // gives 30862 + 62 = 30924, one below 30925. Turkish gives 30158 + 54 = 30212, one below
      // 30213.
      return new StringResource(
         "string:tides_cd_curve",
         "tides_cd_curve",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  46378L,
                  98L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  30874L,
                  58L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  31994L,
                  62L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  30472L,
                  54L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  30862L,
                  62L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  30902L,
                  58L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  30158L,
                  54L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  28212L,
                  46L
               )
            }
         )
      );
   }

   /**
    * Called only from case 27 of invoke. Its entry follows index 21's share_app in each file, so
    * share_app's sizes set these offsets.
    */
   private final Object buildShareLocationTitle() {
      // Filipino 30378 + 37 = 30415 is one below 30416 here. Italian 29266 + 37 = 29303 is one
      // below 29304. Portuguese 29314 + 49 = 29363 is one below 29364. Turkish has this key's
      // shortest span at 48 and Greek the longest at 108.
      return new StringResource(
         "string:share_location_title",
         "share_location_title",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  43876L,
                  108L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  29280L,
                  76L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  30416L,
                  80L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  28982L,
                  60L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  29304L,
                  72L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  29364L,
                  72L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  28660L,
                  48L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  26834L,
                  60L
               )
            }
         )
      );
   }

   /**
    * Called only from case 28 of invoke. Unlike most keys in this class, Greek does not have the
    * longest span here at 93: Turkish is 105, and Spanish, Filipino and Portuguese are 101.
    */
   private final Object buildTidesCdSummaryTemplate() {
      // The spans follow tides_cd_curve and lead into tides_cd_trend_icon. Filipino gives 32057 +
      // 101 = 32158, one below 32159. Croatian gives 30527 + 93 = 30620, one below 30621.
      // Portuguese gives 30961 + 101 = 31062, one below 31063.
      return new StringResource(
         "string:tides_cd_summary_template",
         "tides_cd_summary_template",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LocaleQualifier.forLanguage("el"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  46477L,
                  93L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("es"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  30933L,
                  101L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("fil"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr",
                  32057L,
                  101L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("hr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr",
                  30527L,
                  93L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("it"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  30925L,
                  97L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("pt"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  30961L,
                  101L
               ),
               new ResourceItem(
                  LocaleQualifier.forLanguage("tr"),
                  "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  30213L,
                  105L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr",
                  28259L,
                  93L
               )
            }
         )
      );
   }
}
