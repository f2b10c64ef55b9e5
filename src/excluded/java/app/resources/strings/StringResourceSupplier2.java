package app.resources.strings;

import h9.J_2;
import h9.z_2;

import kotlin.jvm.functions.Function0;

/**
 * Each instance is bound to one id, fixed at construction, and on every invoke() it returns a
 * newly built J_2 for that id. Every J_2 here pairs a key with the prefix "string:" with a list of
 * entries. Each entry holds a language tag, a .cvr path and two numbers. No other state is kept.
 */
public final class StringResourceSupplier2 implements Function0 {
   // Selects which string resource invoke() builds.
   public final int id;

   /**
    * The id is written once and never changes, so repeated invoke() calls on one instance always
    * build the same key. Ids 0 to 28 have their own cases, and every other value falls to the
    * default.
    */
   public StringResourceSupplier2(int id) {
      this.id = id;
   }

   /**
    * Nothing is cached. Each call allocates a new J_2 and a new entry array, so two calls with the
    * same id give distinct objects that are built identically. Callers that compare results should
    * not rely on identity.
    */
   @Override
   public final Object invoke() {
      Object result;
      // This switch alone fixes the mapping from id to key, and the mapping is not alphabetical.
      // Ids 6, 17 and 28 are the forecast headers, and 9 and 21 are the feedback strings. Callers
      // pass these raw numbers, so renumbering or reordering cases silently changes the text every
      // existing caller gets.
      switch (this.id) {
         case 0:
            // Within one .cvr path, the number pairs of keys that sit next to each other chain:
            // the next key's first number is this key's first number plus its second number plus
            // one. In the el file, 10598 + 76 + 1 = 10675, which is where forecast_tier_slow_badge
            // starts. In the unsuffixed file, 6784 + 44 + 1 = 6829. If you change one pair by hand
            // without shifting the later pairs for the same path, every later key breaks the
            // pattern.
            result = new J_2("string:forecast_tier_rest_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 10598L, 76L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7150L, 56L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7430L, 52L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7152L, 48L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7102L, 56L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7138L, 52L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 6966L, 56L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 6784L, 44L)}));
            break;
         case 1:
            // The el pair starts at 10675 = 10598 + 76 + 1, right after forecast_tier_rest_title.
            // Every other path follows the same pattern, for example es 7150 + 56 + 1 = 7207.
            result = new J_2("string:forecast_tier_slow_badge", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 10675L, 60L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7207L, 48L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7483L, 52L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7201L, 44L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7159L, 52L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7191L, 44L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7023L, 48L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 6829L, 44L)}));
            break;
         case 2:
            // forecast_tier_slow_desc follows forecast_tier_slow_badge in every file. In tr, for
            // example, 7023 + 48 + 1 = 7072. Its second numbers are larger than the badge's in
            // every language, and each path carries its own value, so lengths must never be copied
            // from one path to another.
            result = new J_2("string:forecast_tier_slow_desc", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 10736L, 115L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7256L, 67L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7536L, 71L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7246L, 71L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7212L, 79L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7236L, 83L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7072L, 75L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 6874L, 67L)}));
            break;
         case 3:
            // forecast_tier_slow_long_desc has the largest second numbers in this class, 240 for
            // el and 124 for the unsuffixed file. Whatever follows it in the same file starts that
            // much later: el 10852 + 240 + 1 = 11093 for forecast_tier_slow_title.
            result = new J_2("string:forecast_tier_slow_long_desc", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 10852L, 240L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7324L, 164L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7608L, 176L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7318L, 148L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7292L, 168L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7320L, 156L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7148L, 152L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 6942L, 124L)}));
            break;
         case 4:
            // The same key starts at very different first numbers depending on the path, for
            // example 11093 in el and 7067 in the unsuffixed file. A pair is only meaningful
            // together with the path in the same entry.
            result = new J_2("string:forecast_tier_slow_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11093L, 104L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7489L, 48L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7785L, 52L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7467L, 44L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7461L, 52L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7477L, 44L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7301L, 48L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7067L, 44L)}));
            break;
         case 5:
            // This is the only case with a single entry. It has no language tag, reads
            // non_translatable_strings.commonMain.cvr instead of strings.commonMain.cvr, and is
            // built through I5.g_2.S rather than Q7.k_2.G0. Whatever language is in effect, this
            // one file is the only one listed. Its 88 and 53 belong to that file's own sequence
            // and are not part of the strings.commonMain.cvr chain.
            result = new J_2("string:four_place_holders_with_space", I5.g_2.S(new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/non_translatable_strings.commonMain.cvr", 88L, 53L)));
            break;
         case 6:
            // The three forecast headers are spread across ids 6, 17 and 28 but sit next to each
            // other in every file. In el, 9336 + 42 + 1 = 9379 (temp) and 9379 + 40 + 1 = 9420
            // (uv). Moving one of these keys means checking the other two.
            result = new J_2("string:forecast_header_precip", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 9336L, 42L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 6260L, 38L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 6508L, 38L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 6302L, 42L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 6168L, 38L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 6260L, 38L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 6072L, 42L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 5998L, 38L)}));
            break;
         case 7:
            // This chain continues from forecast_tier_slow_title (case 4): in el, 11093 + 104 + 1
            // = 11198. full_moon (case 8) then starts at 11198 + 49 + 1 = 11248, and
            // gentle_breeze_message_fisher (case 10) at 11248 + 45 + 1 = 11294. Ids 7, 8 and 10
            // are therefore linked through the data, not through their numbering.
            result = new J_2("string:free_plan", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11198L, 49L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7538L, 37L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7838L, 37L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7512L, 37L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7514L, 33L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7522L, 37L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7350L, 37L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7112L, 29L)}));
            break;
         case 8:
            // The order of entries is the same in every translated list: el, es, fil, hr, it, pt,
            // tr, then the unsuffixed values folder. In every entry, the tag passed to q4.s_2.q
            // matches the folder suffix in the path. When you add a language, keep the tag and the
            // folder paired in one entry.
            result = new J_2("string:full_moon", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11248L, 45L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7576L, 33L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7876L, 41L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7550L, 33L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7548L, 33L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7560L, 29L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7388L, 29L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7142L, 29L)}));
            break;
         case 9:
            // In el, feedback_placeholder and feedback_question (id 21) are neighbours: 8647 + 168
            // + 1 = 8816. Their ids are far apart but their entries move together.
            result = new J_2("string:feedback_placeholder", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 8647L, 168L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 5767L, 96L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 5963L, 104L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 5781L, 116L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 5679L, 104L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 5767L, 104L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 5543L, 112L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 5529L, 88L)}));
            break;
         case 10:
            result = new J_2("string:gentle_breeze_message_fisher", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11294L, 180L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7610L, 120L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7918L, 124L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7584L, 108L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7582L, 120L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7590L, 112L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7418L, 112L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7172L, 100L)}));
            break;
         case 11:
            // The last entry of every list uses Q7.s_2.D instead of a q4.s_2.q tag and points to
            // the plain values folder. It is the only entry not tied to a language suffix.
            result = new J_2("string:gentle_breeze_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11475L, 59L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7731L, 43L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8043L, 51L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7693L, 43L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7703L, 47L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7703L, 43L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7531L, 47L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7273L, 47L)}));
            break;
         case 12:
            result = new J_2("string:give_permission", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11535L, 59L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7775L, 39L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8095L, 51L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7737L, 43L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7751L, 47L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7747L, 51L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7579L, 35L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7321L, 43L)}));
            break;
         case 13:
            result = new J_2("string:good_visibility_message_hunter", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11595L, 206L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7815L, 138L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8147L, 138L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7781L, 126L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7799L, 126L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7799L, 126L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7615L, 146L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7365L, 118L)}));
            break;
         case 14:
            result = new J_2("string:good_visibility_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11802L, 65L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 7954L, 53L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8286L, 57L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7908L, 53L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7926L, 53L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7926L, 53L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7762L, 61L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7484L, 49L)}));
            break;
         case 15:
            result = new J_2("string:grab_umbrella_message_fisher", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 11868L, 232L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8008L, 156L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8344L, 132L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 7962L, 152L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 7980L, 156L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 7980L, 140L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7824L, 124L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7534L, 108L)}));
            break;
         case 16:
            result = new J_2("string:grab_umbrella_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12101L, 63L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8165L, 51L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8477L, 51L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8115L, 51L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8137L, 55L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8121L, 59L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 7949L, 55L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7643L, 51L)}));
            break;
         case 17:
            result = new J_2("string:forecast_header_temp", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 9379L, 40L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 6299L, 36L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 6547L, 36L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 6345L, 36L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 6207L, 36L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 6299L, 36L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 6115L, 36L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 6037L, 36L)}));
            break;
         case 18:
            result = new J_2("string:great_conditions_message_fisher", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12165L, 143L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8217L, 103L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8529L, 115L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8167L, 95L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8193L, 99L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8181L, 95L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8005L, 111L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7695L, 91L)}));
            break;
         case 19:
            result = new J_2("string:great_conditions_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12309L, 90L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8321L, 70L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8645L, 70L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8263L, 54L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8293L, 70L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8277L, 66L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8117L, 66L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7787L, 54L)}));
            break;
         case 20:
            // great_hunting_conditions_message follows great_conditions_title in every file. In
            // el, 12309 + 90 + 1 = 12400, and great_hunting_conditions_title (id 22) then starts
            // at 12400 + 180 + 1 = 12581.
            result = new J_2("string:great_hunting_conditions_message", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12400L, 180L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8392L, 116L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8716L, 108L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8318L, 104L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8364L, 120L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8344L, 120L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8184L, 124L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7842L, 112L)}));
            break;
         case 21:
            result = new J_2("string:feedback_question", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 8816L, 69L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 5864L, 49L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 6068L, 57L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 5898L, 49L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 5784L, 45L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 5872L, 49L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 5656L, 53L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 5618L, 57L)}));
            break;
         case 22:
            result = new J_2("string:great_hunting_conditions_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12581L, 114L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8509L, 78L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8825L, 78L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8423L, 66L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8485L, 78L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8465L, 70L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8309L, 74L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 7955L, 66L)}));
            break;
         case 23:
            // The greetings follow one another in file order: afternoon, evening, morning, night,
            // then guiding_card_at_time. In el that is 12696 + 70 + 1 = 12767, then 12836, 12893
            // and 12948. Only afternoon is built inline. The rest come from the helpers below, so
            // the chain runs across separate methods.
            result = new J_2("string:greeting_afternoon", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12696L, 70L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8588L, 54L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8904L, 54L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8490L, 46L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8564L, 54L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8536L, 46L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8384L, 50L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 8022L, 54L)}));
            break;
         case 24:
            // Cases 24 to 28 hand off to private helpers that build an object of the same shape as
            // the inline cases. The helpers take no id, so these case labels are the only link
            // between an id and the key it returns.
            result = greetingEvening();
            break;
         case 25:
            result = greetingMorning();
            break;
         case 26:
            result = greetingNight();
            break;
         case 27:
            result = guidingCardAtTime();
            break;
         case 28:
            result = forecastHeaderUv();
            break;
         default:
            // Any id not matched by a case above ends up here. That includes negative ids and ids
            // above 28, so an out-of-range id quietly returns the guiding_card_closes_in object
            // instead of failing. Its numbers continue the el chain from guiding_card_at_time:
            // 12948 + 48 + 1 = 12997.
            result = new J_2("string:guiding_card_closes_in", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12997L, 58L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8849L, 46L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 9161L, 46L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8719L, 50L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8801L, 50L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8757L, 42L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8625L, 46L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 8267L, 42L)}));
      }

      return result;
   }

   private final Object forecastHeaderUv() {
      // In el, this key's start of 9420 comes from forecast_header_temp (id 17): 9379 + 40 + 1.
      // All eight second numbers are 30 here, but the first numbers still differ per path.
      return new J_2("string:forecast_header_uv", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 9420L, 30L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 6336L, 30L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 6584L, 30L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 6382L, 30L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 6244L, 30L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 6336L, 30L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 6152L, 30L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 6074L, 30L)}));
   }

   private final Object greetingEvening() {
      // greeting_evening follows greeting_afternoon (id 23). In el, 12696 + 70 + 1 = 12767, and in
      // the unsuffixed file, 8022 + 54 + 1 = 8077.
      return new J_2("string:greeting_evening", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12767L, 68L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8643L, 52L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 8959L, 52L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8537L, 48L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8619L, 44L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8583L, 44L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8435L, 52L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 8077L, 48L)}));
   }

   private final Object greetingMorning() {
      // greeting_morning follows greeting_evening. In el, 12767 + 68 + 1 = 12836, and in hr, 8537
      // + 48 + 1 = 8586.
      return new J_2("string:greeting_morning", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12836L, 56L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8696L, 56L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 9012L, 56L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8586L, 52L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8664L, 48L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8628L, 44L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8488L, 48L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 8126L, 52L)}));
   }

   private final Object greetingNight() {
      // greeting_night follows greeting_morning. In el, 12836 + 56 + 1 = 12893, and in pt, 8628 +
      // 44 + 1 = 8673.
      return new J_2("string:greeting_night", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12893L, 54L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8753L, 50L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 9069L, 50L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8639L, 42L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8713L, 46L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8673L, 42L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8537L, 46L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 8179L, 46L)}));
   }

   private final Object guidingCardAtTime() {
      // guiding_card_at_time follows greeting_night. In el, 12893 + 54 + 1 = 12948. The default
      // case's guiding_card_closes_in then starts at 12948 + 48 + 1 = 12997, so this helper and
      // the default branch have to stay consistent with each other.
      return new J_2("string:guiding_card_at_time", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 12948L, 48L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 8804L, 44L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 9120L, 40L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 8682L, 36L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 8760L, 40L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 8716L, 40L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 8584L, 40L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 8226L, 40L)}));
   }
}
