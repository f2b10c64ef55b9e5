/*
 * Maps an integer to a Compose Multiplatform resource descriptor, either a DrawableResource or a
 * StringResource whose items point at files under the generated composeResources folder. Each
 * instance holds one index, fixed when it is built, and invoke, the single method of the Function0
 * interface, switches on that index to pick one of twenty-nine numbered cases or the default
 * branch. Nothing is cached, so every invoke call builds new descriptor, set and item objects; a
 * caller that wants one shared instance must keep the result itself. Indexes 0 to 14 give
 * drawables, 15 to 28 give strings, and any other index gives the ad_free string.
 */
package app.resources.strings;

import qualifiers.LocaleQualifier;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;

// Builds the drawable or string resource selected by the index given at construction.
public final class ResourceEntryFactory implements Function0 {
   /**
    * Final, so it is set once and read on every invoke call, and one instance always builds the
    * same kind of resource. Values 0 to 28 reach numbered cases. Negative values and anything
    * above 28 fall to the default branch, so this field is the whole selection state of the
    * object.
    */
   public final int resourceIndex;

   /**
    * No range check is made here; any int is accepted and is only resolved inside invoke. For
    * example, new ResourceEntryFactory(99).invoke() returns the ad_free string rather than
    * failing.
    */
   public ResourceEntryFactory(int resourceIndex) {
      super();
      this.resourceIndex = resourceIndex;
   }

   /**
    * Implements the raw Function0, so the declared result is Object and callers must cast it.
    * Indexes 0 to 14 yield a DrawableResource, and every other index yields a StringResource. A
    * cast to the wrong one of these two types fails with a ClassCastException at the caller, not
    * in this method.
    */
   @Override
   public final Object invoke() {
      // Every branch returns at once, so no break statements are needed and no case can fall
      // through into the next. Each call allocates its objects anew, and two calls on one instance
      // give equal-content but separate descriptors.
      switch(this.resourceIndex) {
         // Drawable cases 0 through 14 share one shape: an id with the drawable: prefix and a set
         // holding exactly one item whose qualifier set is empty. The same file therefore serves
         // every locale and configuration.
         case 0:
            // The two -1 values fill the library's offset and size parameters. Paired this way
            // they name no sub-range, so the item stands for the whole file at its path, unlike
            // the string cases, which address a slice of a shared file. The id's name part need
            // not match the file name: compose_multiplatform here points at
            // compose-multiplatform.xml.
            return new DrawableResource("drawable:compose_multiplatform", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/compose-multiplatform.xml", -1L, -1L)));
         case 1:
            // Drawable paths end in .webp here and in .xml for cases such as 3. The descriptor
            // records only the path, so the file type is left to whatever loads it.
            return new DrawableResource("drawable:drizzle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/drizzle.webp", -1L, -1L)));
         case 2:
            return new DrawableResource("drawable:dust", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/dust.webp", -1L, -1L)));
         // Case numbers do not follow the alphabetical order of the names: ic_barometer sits at 3
         // between dust and extreme_fog, and ic_crown comes at 8 after the extreme_ entries.
         // Renumbering or reordering cases would change the resource that every existing index
         // returns.
         case 3:
            return new DrawableResource("drawable:ic_barometer", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_barometer.xml", -1L, -1L)));
         case 4:
            return new DrawableResource("drawable:extreme_fog", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/extreme_fog.webp", -1L, -1L)));
         case 5:
            return new DrawableResource("drawable:extreme_haze", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/extreme_haze.webp", -1L, -1L)));
         case 6:
            return new DrawableResource("drawable:extreme_rain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/extreme_rain.webp", -1L, -1L)));
         case 7:
            return new DrawableResource("drawable:extreme_smoke", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/extreme_smoke.webp", -1L, -1L)));
         case 8:
            return new DrawableResource("drawable:ic_crown", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_crown.xml", -1L, -1L)));
         case 9:
            return new DrawableResource("drawable:ic_featured_crown", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_featured_crown.xml", -1L, -1L)));
         case 10:
            return new DrawableResource("drawable:ic_left_arrow", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_left_arrow.xml", -1L, -1L)));
         case 11:
            return new DrawableResource("drawable:ic_not_selected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_not_selected.xml", -1L, -1L)));
         case 12:
            return new DrawableResource("drawable:ic_precipitation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_precipitation.xml", -1L, -1L)));
         case 13:
            return new DrawableResource("drawable:ic_premium_badge", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_premium_badge.xml", -1L, -1L)));
         case 14:
            return new DrawableResource("drawable:ic_right_arrow", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_right_arrow.xml", -1L, -1L)));
         // From case 15 on, StringResource gets three arguments: an id carrying the string:
         // prefix, the bare key, and the item set. In every string case here the key equals the id
         // with that prefix removed, as string:cancel and cancel show in case 23.
         case 15:
            // Untranslated entries such as this one and case 17 carry a single unqualified item in
            // non_translatable_strings.commonMain.cvr, so every locale reads the same text. The
            // two numbers are the offset and size within that file: 10 plus 38 is 48, one short of
            // 49, where case 17's range begins.
            return new StringResource("string:abbreviation_k_placeholder", "abbreviation_k_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/non_translatable_strings.commonMain.cvr", 10L, 38L)));
         case 16:
            // Translated entries list eight items. Seven have a LocaleQualifier for el, es, fil,
            // hr, it, pt or tr, each pointing at its own values-<locale> file. The eighth has an
            // empty qualifier set in the plain values folder and serves as the default. Offsets
            // belong to their own file, so 2237 in the el file and 1289 in the default file need
            // not match.
            return new StringResource("string:best_game_movement_hours_title", "best_game_movement_hours_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2237L, 122L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1453L, 74L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1509L, 74L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1385L, 86L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1425L, 74L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1437L, 94L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1389L, 66L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1289L, 70L)}));
         case 17:
            // Shares its file with case 15 and has the same size, 38, but starts at 49. Changing
            // the text in that file moves these ranges, so each pair here has to keep matching the
            // file's contents.
            return new StringResource("string:abbreviation_m_placeholder", "abbreviation_m_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/non_translatable_strings.commonMain.cvr", 49L, 38L)));
         case 18:
            // In the default strings file, adjacent entries sit back to back. Case 16 starts at
            // 1289 with size 70, which sums to 1359, one short of this item's 1360. Here 1360 plus
            // 45 is 1405, one short of case 19's 1406.
            return new StringResource("string:button_fisher", "button_fisher", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2360L, 57L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1528L, 37L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1584L, 49L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1472L, 49L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1500L, 37L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1532L, 45L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1456L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1360L, 45L)}));
         case 19:
            // Sizes for the same key differ by locale, 33 in es against 61 in el here. Each item
            // must carry its own size, and one locale's numbers cannot be reused for another.
            return new StringResource("string:button_hunter", "button_hunter", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2418L, 61L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1566L, 33L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1634L, 49L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1522L, 45L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1538L, 37L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1578L, 45L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1506L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1406L, 45L)}));
         case 20:
            // Seven of the eight items have size 28 while el has 32, yet every offset differs, so
            // equal sizes say nothing about equal positions across files.
            return new StringResource("string:button_other", "button_other", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2480L, 32L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1600L, 28L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1684L, 28L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1568L, 28L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1576L, 28L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1624L, 28L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1548L, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1452L, 28L)}));
         case 21:
            // Within one locale file, offsets rise in key order. The es item of case 20 starts at
            // 1600 with size 28, which sums to 1628, and this one starts at 1629. Cases 16 to 28,
            // apart from 26, follow the same order as their entries in each file.
            return new StringResource("string:calm_conditions_message_hunter", "calm_conditions_message_hunter", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2513L, 194L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1629L, 134L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1713L, 130L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1597L, 126L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1605L, 130L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1653L, 130L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1577L, 118L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1481L, 110L)}));
         case 22:
            // The same chaining holds in the el file: 2513 plus 194 from case 21 is 2707, one
            // short of this item's 2708.
            return new StringResource("string:calm_conditions_title", "calm_conditions_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2708L, 69L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1764L, 61L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1844L, 53L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1724L, 45L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1736L, 53L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1784L, 53L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1696L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1592L, 49L)}));
         case 23:
            // The default item starts at 1642 with size 22, which sums to 1664, and case 24's
            // default item starts at 1665. This repeats the one-position step seen between every
            // pair of adjacent default entries in these cases.
            return new StringResource("string:cancel", "cancel", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2778L, 34L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1826L, 26L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1898L, 30L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1770L, 26L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1790L, 26L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1838L, 26L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1742L, 22L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1642L, 22L)}));
         case 24:
            // Keys with the cd_ prefix take cases 24, 25, 27 and 28. Case 26 sits among them
            // although its key lies much earlier in every file.
            return new StringResource("string:cd_analytics_events", "cd_analytics_events", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2813L, 63L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1853L, 55L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1929L, 59L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1797L, 55L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1817L, 51L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1865L, 55L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1765L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1665L, 51L)}));
         case 25:
            // The el item is 51 long while es and pt are 23, again showing that a short key can
            // need very different sizes per locale.
            return new StringResource("string:cd_back", "cd_back", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2877L, 51L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1909L, 23L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 1989L, 27L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1853L, 39L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1869L, 35L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1921L, 23L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1821L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1717L, 35L)}));
         case 26:
            // This key lies far earlier in every file than the cd_ entries around it: 597 in the
            // default file against 1717 for case 25. Every item carries its own absolute offset,
            // so the position of a case in this switch has no bearing on where its text is read.
            // The el item, at 302, is the largest size in this switch.
            return new StringResource("string:app_rating_description", "app_rating_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 1025L, 302L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 685L, 158L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 665L, 206L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 637L, 174L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 677L, 158L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 653L, 166L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 625L, 198L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 597L, 150L)}));
         case 27:
            // The el item's size of 96 is nearly twice the es size of 52 for the same key. Sizes
            // are per-file values and cannot be derived from one another.
            return new StringResource("string:cd_clear_all", "cd_clear_all", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 2929L, 96L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1933L, 52L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 2017L, 60L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1893L, 48L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1905L, 56L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1945L, 52L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1849L, 56L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1753L, 44L)}));
         case 28:
            // Last numbered case. Index 29 and above, and any negative index, pass it and reach
            // the default branch.
            return new StringResource("string:cd_done", "cd_done", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 3026L, 47L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 1986L, 23L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 2078L, 27L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 1942L, 23L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1962L, 23L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 1998L, 31L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 1906L, 23L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 1798L, 23L)}));
         // There is no error path. An unknown index returns the ad_free string instead of
         // throwing, so a wrong index shows up only as this resource appearing where another was
         // expected.
         default:
            // Six locale files and the default file all start this entry at 119, while the el file
            // starts it at 167. Sizes still differ, 39 in the default file against 55 in it, so
            // matching offsets do not mean matching text lengths. As in every string case, the id
            // keeps the string: prefix and the key repeats it without the prefix.
            return new StringResource("string:ad_free", "ad_free", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.of("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 167L, 83L), new ResourceItem(LocaleQualifier.of("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 119L, 47L), new ResourceItem(LocaleQualifier.of("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 119L, 43L), new ResourceItem(LocaleQualifier.of("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 119L, 43L), new ResourceItem(LocaleQualifier.of("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 119L, 55L), new ResourceItem(LocaleQualifier.of("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 119L, 51L), new ResourceItem(LocaleQualifier.of("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 119L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 119L, 39L)}));
      }
   }
}
