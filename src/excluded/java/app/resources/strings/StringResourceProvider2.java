package app.resources.strings;

import h9.J_2;
import h9.z_2;

import kotlin.jvm.functions.Function0;

// Builds the string resource selected by index, with its per-locale entries.
public final class StringResourceProvider2 implements Function0 {
    /**
     * This value picks the resource that invoke builds. Values 0 through 28 select a specific key,
     * and every other value, negatives included, yields "string:warning". It is final and set only
     * by the constructor, so one instance always returns the same key.
     */
    public final int index;

    /**
     * Any int is accepted without checking. The choice is made only when invoke runs, so building
     * an instance never fails, whatever the index.
     */
    public StringResourceProvider2(int index) {
        this.index = index;
    }

    /**
     * This builds the resource for index 24, "string:user_type_title". It has the same layout as
     * the inline cases: seven locale-tagged entries followed by the untagged one.
     */
    private final Object userTypeTitle() {
        // The locale tag passed to q4.s_2.q and the directory suffix in the path must name the
        // same locale, for example "fil" with values-fil. A mismatch pairs one locale's tag with
        // another locale's file. When adding a locale, keep the Q7.s_2.D entry as the last
        // element, as every translated key here does.
        final J_2 stringResource = new J_2("string:user_type_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50273L, 71L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33665L, 39L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34885L, 51L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 33179L, 43L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33637L, 47L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33705L, 43L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32953L, 39L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30691L, 43L)}));
        return stringResource;
    }

    /**
     * This builds the resource for index 25, "string:value_feedback". Only the key and the
     * per-entry numbers differ from the neighbouring builders.
     */
    private final Object valueFeedback() {
        // Each entry carries its own literal pair of numbers. Editing one locale's pair for this
        // key changes nothing for the other locales or for other keys that read the same file.
        final J_2 stringResource = new J_2("string:value_feedback", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50345L, 82L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33705L, 62L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34937L, 70L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 33223L, 70L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33685L, 74L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33749L, 58L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32993L, 74L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30735L, 54L)}));
        return stringResource;
    }

    /**
     * This builds the resource for index 26, "string:waning_crescent".
     */
    private final Object waningCrescent() {
        final J_2 stringResource = new J_2("string:waning_crescent", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50428L, 63L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33768L, 43L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 35008L, 47L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 33294L, 51L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33760L, 39L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33808L, 35L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33068L, 47L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30790L, 43L)}));
        return stringResource;
    }

    /**
     * This builds the resource for index 27, "string:storm_alert_message". It sits between the two
     * waning builders in index order even though its key sorts far earlier. Moving it requires
     * changing the case number as well, or index 27 will return a different key.
     */
    private final Object stormAlertMessage() {
        final J_2 stringResource = new J_2("string:storm_alert_message", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 44424L, 243L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 29652L, 175L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 30808L, 163L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 29326L, 163L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 29652L, 163L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 29728L, 155L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 28968L, 167L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27138L, 143L)}));
        return stringResource;
    }

    /**
     * This builds the resource for index 28, "string:waning_gibbous", the highest index with its
     * own case. Index 29 and everything beyond it goes to the warning resource.
     */
    private final Object waningGibbous() {
        final J_2 stringResource = new J_2("string:waning_gibbous", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50492L, 66L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33812L, 46L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 35056L, 46L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 33346L, 58L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33800L, 42L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33844L, 46L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33116L, 54L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30834L, 42L)}));
        return stringResource;
    }

    /**
     * This creates a new object on every call, and nothing in this class caches the result. Two
     * calls on the same instance therefore return distinct objects carrying the same key and
     * entries. The return type is Object because the Function0 interface is used without a type
     * argument, so callers must cast.
     */
    @Override
    public final Object invoke() {
        // The mapping from index to key is positional and not alphabetical: 0 is time_format, 3 is
        // show_weather_info, 15 is skip and 27 is storm_alert_message. Anything that stores or
        // passes an index depends on this exact numbering. Renumbering or reordering a case
        // changes which text every holder of that index receives.
        switch (this.index) {
            case 0: {
                // This is the shape every translated key in this class follows. It has a key with
                // the "string:" prefix and eight entries in the fixed order el, es, fil, hr, it,
                // pt, tr. The last entry is tagged with Q7.s_2.D and points at the values
                // directory that has no locale suffix.
                final J_2 stringResource = new J_2("string:time_format", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48817L, 47L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32709L, 39L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 33861L, 39L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32211L, 39L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32697L, 35L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32721L, 39L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31937L, 39L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 29807L, 35L)}));
                return stringResource;
            }
            case 1: {
                final J_2 stringResource2 = new J_2("string:time_format_description", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48693L, 123L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32621L, 87L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 33781L, 79L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32135L, 75L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32605L, 91L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32637L, 83L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31853L, 83L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 29739L, 67L)}));
                return stringResource2;
            }
            case 2: {
                final J_2 stringResource3 = new J_2("string:title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49008L, 29L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32868L, 25L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34020L, 25L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32362L, 21L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32852L, 21L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32880L, 25L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32096L, 25L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 29958L, 21L)}));
                return stringResource3;
            }
            case 3: {
                final J_2 stringResource4 = new J_2("string:show_weather_info", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 44289L, 97L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 29565L, 65L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 30709L, 73L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 29239L, 61L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 29581L, 49L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 29641L, 65L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 28893L, 53L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27067L, 49L)}));
                return stringResource4;
            }
            case 4: {
                final J_2 stringResource5 = new J_2("string:title_tab_planner", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48865L, 53L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32749L, 41L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 33901L, 37L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32251L, 33L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32733L, 37L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32761L, 41L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31977L, 41L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 29843L, 37L)}));
                return stringResource5;
            }
            case 5: {
                final J_2 stringResource6 = new J_2("string:title_tab_settings", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48919L, 50L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32791L, 38L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 33939L, 42L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32285L, 38L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32771L, 42L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32803L, 38L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32019L, 38L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 29881L, 38L)}));
                return stringResource6;
            }
            case 6: {
                final J_2 stringResource7 = new J_2("string:title_tab_selmebex", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48970L, 37L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32830L, 37L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 33982L, 37L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32324L, 37L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32814L, 37L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32842L, 37L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32058L, 37L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 29920L, 37L)}));
                return stringResource7;
            }
            case 7: {
                final J_2 stringResource8 = new J_2("string:today", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49110L, 29L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32938L, 17L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34094L, 21L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32432L, 21L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32922L, 21L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32954L, 21L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32178L, 21L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30028L, 21L)}));
                return stringResource8;
            }
            case 8: {
                final J_2 stringResource9 = new J_2("string:today_weather_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49038L, 71L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32894L, 43L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34046L, 47L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32384L, 47L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32874L, 47L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32906L, 47L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32122L, 55L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 29980L, 47L)}));
                return stringResource9;
            }
            case 9: {
                final J_2 stringResource10 = new J_2("string:sun", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45495L, 27L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 30327L, 15L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 31483L, 19L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 29961L, 19L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 30319L, 19L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 30363L, 15L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29635L, 23L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27729L, 15L)}));
                return stringResource10;
            }
            case 10: {
                final J_2 stringResource11 = new J_2("string:todo_empty_content", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49140L, 106L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 32956L, 70L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34116L, 78L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32454L, 66L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 32944L, 70L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 32976L, 62L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32200L, 58L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30050L, 58L)}));
                return stringResource11;
            }
            case 11: {
                final J_2 stringResource12 = new J_2("string:todo_item", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49247L, 57L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33027L, 25L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34195L, 29L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32521L, 37L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33015L, 29L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33039L, 33L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32259L, 37L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30109L, 29L)}));
                return stringResource12;
            }
            case 12: {
                final J_2 stringResource13 = new J_2("string:tough_catch_message_fisher", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49305L, 222L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33053L, 154L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34225L, 150L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32559L, 142L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33045L, 150L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33073L, 146L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32297L, 150L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30139L, 122L)}));
                return stringResource13;
            }
            case 13: {
                // Compared with case 12 this key has much shorter per-locale entries, for example
                // 45 against 154 for es. Keep each locale's numbers with their own key when moving
                // cases around.
                final J_2 stringResource14 = new J_2("string:tough_catch_title", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49528L, 61L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33208L, 45L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34376L, 49L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32702L, 41L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33196L, 45L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33220L, 49L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32448L, 33L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30262L, 41L)}));
                return stringResource14;
            }
            case 14: {
                final J_2 stringResource15 = new J_2("string:tutorial", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49723L, 52L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33323L, 28L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34499L, 28L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32821L, 24L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33303L, 28L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33335L, 28L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32575L, 28L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30365L, 28L)}));
                return stringResource15;
            }
            case 15: {
                // skip is placed at index 15, between tutorial and tutorial_description. The
                // numeric order of the cases follows no sorting of the keys, so each case number
                // must be read as it stands.
                final J_2 stringResource16 = new J_2("string:skip", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 44387L, 36L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 29631L, 20L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 30783L, 24L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 29301L, 24L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 29631L, 20L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 29707L, 20L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 28947L, 20L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27117L, 20L)}));
                return stringResource16;
            }
            case 16: {
                final J_2 stringResource17 = new J_2("string:tutorial_description", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49590L, 132L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33254L, 68L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34426L, 72L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32744L, 76L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33242L, 60L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33270L, 64L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32482L, 92L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30304L, 60L)}));
                return stringResource17;
            }
            // This key is the only one here without per-locale variants. It has a single untagged
            // entry from the non_translatable_strings file, built through I5.g_2.S instead of
            // Q7.k_2.G0, so none of the seven locale tags appear for it.
            case 17: {
                final J_2 stringResource18 = new J_2("string:two_place_holders_with_space", I5.g_2.S(new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/non_translatable_strings.commonMain.cvr", 171L, 44L)));
                return stringResource18;
            }
            case 18: {
                // Every locale's entry for this key uses the same second number, 20. Even a key
                // whose text looks identical across languages still lists all eight entries
                // separately.
                final J_2 stringResource19 = new J_2("string:unit_hpa", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49776L, 20L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33352L, 20L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34528L, 20L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32846L, 20L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33332L, 20L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33364L, 20L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32604L, 20L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30394L, 20L)}));
                return stringResource19;
            }
            case 19: {
                final J_2 stringResource20 = new J_2("string:unknown_location_error", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49797L, 218L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33373L, 110L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34549L, 130L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32867L, 118L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33353L, 118L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33385L, 114L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32625L, 134L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30415L, 106L)}));
                return stringResource20;
            }
            case 20: {
                // terms_of_use at index 20 sits between unknown_location_error and
                // unlimited_selmebex_times. As elsewhere, its position is fixed by the case number
                // and not by the key name.
                final J_2 stringResource21 = new J_2("string:terms_of_use", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45523L, 32L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 30343L, 36L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 31503L, 36L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 29981L, 28L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 30339L, 32L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 30379L, 28L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29659L, 48L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 27745L, 28L)}));
                return stringResource21;
            }
            case 21: {
                final J_2 stringResource22 = new J_2("string:unlimited_selmebex_times", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50016L, 91L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33484L, 71L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34680L, 79L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 32986L, 75L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33472L, 63L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33500L, 71L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32760L, 75L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30522L, 63L)}));
                return stringResource22;
            }
            case 22: {
                final J_2 stringResource23 = new J_2("string:upgrade_to_pro", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50108L, 62L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33556L, 46L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34760L, 50L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 33062L, 50L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33536L, 38L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33572L, 58L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32836L, 46L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30586L, 42L)}));
                return stringResource23;
            }
            case 23: {
                final J_2 stringResource24 = new J_2("string:user_type_description", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50171L, 101L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33603L, 61L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 34811L, 73L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 33113L, 65L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33575L, 61L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33631L, 73L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32883L, 69L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30629L, 61L)}));
                return stringResource24;
            }
            // Cases 24 through 28 hand off to private builders instead of building the object
            // inline. They return the same kind of object with the same eight-entry layout, so
            // callers cannot tell these cases apart from the inline ones.
            case 24: {
                return this.userTypeTitle();
            }
            case 25: {
                return this.valueFeedback();
            }
            case 26: {
                return this.waningCrescent();
            }
            case 27: {
                return this.stormAlertMessage();
            }
            case 28: {
                return this.waningGibbous();
            }
            // There is no error for an index outside 0 through 28. Every such value, whether 29,
            // 100 or -1, leaves the switch here and falls through to the "string:warning" builder
            // below, so a wrong index gives a valid but unexpected resource.
            default:
                break;
        }
        // This is reached for index 29 and for any value outside 0 through 28. Because it sits
        // after the switch rather than inside a case, adding a new case numbered 29 or higher
        // takes that index away from the warning resource.
        final J_2 stringResource25 = new J_2("string:warning", Q7.k_2.G0(new z_2[]{new z_2(q4.s_2.q("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50559L, 51L), new z_2(q4.s_2.q("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33859L, 35L), new z_2(q4.s_2.q("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 35103L, 27L), new z_2(q4.s_2.q("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 33405L, 31L), new z_2(q4.s_2.q("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33843L, 31L), new z_2(q4.s_2.q("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33891L, 23L), new z_2(q4.s_2.q("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33171L, 27L), new z_2(Q7.s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 30877L, 27L)}));
        return stringResource25;
    }
}
