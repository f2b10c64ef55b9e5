/*
 * Maps an int fixed at construction to one StringResource, built anew on each invoke() call. The
 * constructor stores the index, and nothing in the class changes it afterwards, so one instance
 * keeps answering with the same key. invoke() switches on that index: 0 to 22 build their resource
 * inline, 23 to 28 hand off to six private helpers, and every other int falls to the default
 * branch. Every branch pairs a "string:"-prefixed key with the same name without the prefix.
 * Inside each strings file, many keys here sit back to back. One key's first long equals the
 * previous key's first long plus its second long plus one. Editing one branch's numbers can
 * therefore shift the entries of other branches.
 */
package app.resources.strings;

import kotlin.collections.SetsKt;
import qualifiers.LocaleQualifier;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose invoke() returns one of thirty string entries, chosen by the index fixed at
 * construction. Each entry pairs a "string:" key with eight ResourceItem values. They always come in the
 * same order: seven built from the tags el, es, fil, hr, it, pt and tr through LocaleQualifier.forLanguage, each
 * naming its values-<tag> strings file, then one built from the empty qualifier set naming the unsuffixed values
 * file. The two long arguments belong to that file alone. For example, "ok" has 19090 in el but
 * 11732 in the unsuffixed file, so a pair from one language never fits another.
 */
public final class StringResourceSupplier4 implements Function0 {

	// Selects which string resource invoke() builds.
	public final int index;

	/**
	 * Accepts any int without a range check. Negative values and values above 28 are not rejected
	 * here; invoke() later routes them to the onboarding_forecast_no_peaks resource in the default
	 * branch. A wrong index therefore shows up as that text rather than as an exception at
	 * construction or at call time.
	 */
	public StringResourceSupplier4(int index) {
		// The field is final and is assigned only here, so repeated invoke() calls on one instance
		// always take the same switch branch and build equal arguments.
		this.index = index;
	}

	/**
	 * Reached only through index 27. In every file this key directly follows
	 * onboarding_feature_selmebex_description from case 16: 12394 + 118 + 1 = 12513 in the
	 * unsuffixed file, and 20200 + 234 + 1 = 20435 in el.
	 */
	private final Object selmebexTitle() {
		// The same link to case 16 shows in tr: 12900 + 126 + 1 = 13027. In es it is 13544 + 130 +
		// 1 = 13675. The title's second long differs by language, 80 in el against 64 in hr, tr
		// and the unsuffixed file, so each item is set on its own.
		return 
			new StringResource("string:onboarding_feature_selmebex_title", "onboarding_feature_selmebex_title", SetsKt.setOf(new ResourceItem[] {
				new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20435L, 80L),
				new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 13675L, 72L),
				new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 14131L, 68L),
				new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 13353L, 64L),
				new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 13583L, 68L),
				new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 13527L, 68L),
				new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13027L, 64L),
				new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 12513L, 64L),
			}));
	}

	/**
	 * Called only for index 23. Its pairs follow case 22 directly: 13978 + 49 + 1 = 14028 in the
	 * unsuffixed file and 14580 + 57 + 1 = 14638 in tr. They then lead into locationPin, for
	 * example 14028 + 68 + 1 = 14097 unsuffixed and 22602 + 92 + 1 = 22695 in el.
	 */
	private final Object peakWindowHeadline() {
		return 
			new StringResource("string:onboarding_forecast_headline_peak_window", "onboarding_forecast_headline_peak_window", SetsKt.setOf(new ResourceItem[] {
				new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22602L, 92L),
				new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15258L, 64L),
				new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15830L, 72L),
				new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14964L, 72L),
				new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 15202L, 76L),
				new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 15130L, 76L),
				new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14638L, 68L),
				new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 14028L, 68L),
			}));
	}

	/**
	 * Called only for index 24. Its second long is 48 in all eight items, and it is the only entry
	 * in this class where that value is the same for every language. The first longs still differ
	 * per file, 22695 in el against 14097 unsuffixed. The chain goes on with 14097 + 48 + 1 =
	 * 14146, where majorLabel starts.
	 */
	private final Object locationPin() {
		return 
			new StringResource("string:onboarding_forecast_location_pin", "onboarding_forecast_location_pin", SetsKt.setOf(new ResourceItem[] {
				new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22695L, 48L),
				new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15323L, 48L),
				new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15903L, 48L),
				new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 15037L, 48L),
				new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 15279L, 48L),
				new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 15207L, 48L),
				new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14707L, 48L),
				new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 14097L, 48L),
			}));
	}

	/**
	 * Called only for index 25, between locationPin and minorLabel in every file shown.
	 * Unsuffixed: 14097 + 48 + 1 = 14146, then 14146 + 51 + 1 = 14198. The second long is 51 in
	 * es, hr, pt and the unsuffixed file, 55 in it, 59 in el and fil, and 63 in tr.
	 */
	private final Object majorLabel() {
		return 
			new StringResource("string:onboarding_forecast_major_label", "onboarding_forecast_major_label", SetsKt.setOf(new ResourceItem[] {
				new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22744L, 59L),
				new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15372L, 51L),
				new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15952L, 59L),
				new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 15086L, 51L),
				new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 15328L, 55L),
				new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 15256L, 51L),
				new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14756L, 63L),
				new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 14146L, 51L),
			}));
	}

	/**
	 * Called only for index 26. The el pair touches both neighbours: 22744 + 59 + 1 = 22804 comes
	 * from majorLabel, and 22804 + 71 + 1 = 22876 is where nextPeakWindow begins. A new second
	 * long here would leave the two entries no longer adjacent unless nextPeakWindow's first long
	 * moves by the same amount.
	 */
	private final Object minorLabel() {
		return 
			new StringResource("string:onboarding_forecast_minor_label", "onboarding_forecast_minor_label", SetsKt.setOf(new ResourceItem[] {
				new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22804L, 71L),
				new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15424L, 51L),
				new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 16012L, 51L),
				new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 15138L, 55L),
				new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 15384L, 51L),
				new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 15308L, 51L),
				new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14820L, 67L),
				new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 14198L, 51L),
			}));
	}

	/**
	 * Called only for index 28. Its pairs lead into the default branch's key: 14250 + 72 + 1 =
	 * 14323 unsuffixed and 22876 + 108 + 1 = 22985 in el. Any change to a second long here
	 * therefore shifts where onboarding_forecast_no_peaks must start in that file.
	 */
	private final Object nextPeakWindow() {
		return 
			new StringResource("string:onboarding_forecast_next_peak_window", "onboarding_forecast_next_peak_window", SetsKt.setOf(new ResourceItem[] {
				new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22876L, 108L),
				new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15476L, 76L),
				new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 16064L, 80L),
				new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 15194L, 84L),
				new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 15436L, 84L),
				new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 15360L, 84L),
				new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14888L, 84L),
				new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 14250L, 72L),
			}));
	}

	/**
	 * Each call builds a new array and a new StringResource from literal arguments, and nothing is kept
	 * between calls. Two calls on the same instance therefore give distinct objects built from
	 * identical arguments. A caller that needs one shared result has to hold on to it.
	 */
	@Override
	public final Object invoke() {
		// Dispatch uses the int alone, with no table or cache. The branch order does not follow
		// the order of keys inside the strings files. Index 8 comes just before index 6 there,
		// since 13113 + 59 + 1 = 13173 unsuffixed. Index 7 comes just before index 19.
		switch(this.index) {
			case 0:
				// setOf over the array keeps the listed order, with el first and the unsuffixed
				// item last. Items that are equal would collapse into one. no_purchases_found
				// starts a run that the unsuffixed pairs link in the order 0, 1, 5, 2: 11401 + 78
				// + 1 = 11480 gives index 1, and 11480 + 100 + 1 = 11581 gives index 5.
				return 
					new StringResource("string:no_purchases_found", "no_purchases_found", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 18487L, 146L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 12407L, 98L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 12851L, 102L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 12141L, 90L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 12331L, 94L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 12271L, 94L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 11843L, 98L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 11401L, 78L),
					}));
			case 1:
				// Follows index 0 in el, 18487 + 146 + 1 = 18634, and leads into index 5 there:
				// 18634 + 192 + 1 = 18827. Here the el second long, 192, is close to twice the
				// unsuffixed 100, so el first longs drift further from the others as the run goes
				// on.
				return 
					new StringResource("string:no_weahter_data_for_date", "no_weahter_data_for_date", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 18634L, 192L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 12506L, 132L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 12954L, 112L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 12232L, 104L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 12426L, 112L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 12366L, 116L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 11942L, 120L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 11480L, 100L),
					}));
			case 2:
				// notifications comes right after notifications_description at index 5 in all
				// eight files. Examples are 18827 + 189 + 1 = 19017 in el, 12539 + 101 + 1 = 12641
				// in it and 11581 + 93 + 1 = 11675 unsuffixed. Its own second long is smallest in
				// it at 33 and largest in el at 53.
				return 
					new StringResource("string:notifications", "notifications", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 19017L, 53L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 12741L, 41L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 13193L, 45L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 12443L, 37L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 12641L, 33L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 12585L, 41L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 12161L, 37L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 11675L, 41L),
					}));
			case 3:
				// forecast_header_humidity and forecast_tier_good_badge at index 4 have the
				// smallest first longs in this class, 5961 and 6513 unsuffixed, 9295 and 10155 in
				// el. They are not neighbours: 5961 + 36 + 1 = 5998, which is not 6513. Editing
				// this pair does not move index 4.
				return 
					new StringResource("string:forecast_header_humidity", "forecast_header_humidity", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 9295L, 40L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 6223L, 36L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 6471L, 36L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 6261L, 40L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 6127L, 40L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 6219L, 40L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 6035L, 36L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 5961L, 36L),
					}));
			case 4:
				// The pt item is the only one in this branch with a second long of 36; the other
				// seven use 40 or 44. The el first long, 10155, lies 3642 above the unsuffixed
				// 6513. By the default branch the gap has grown to 22985 − 14323 = 8662.
				return 
					new StringResource("string:forecast_tier_good_badge", "forecast_tier_good_badge", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 10155L, 44L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 6843L, 40L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 7087L, 44L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 6873L, 40L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 6783L, 40L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 6831L, 36L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 6663L, 40L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 6513L, 40L),
					}));
			case 5:
				// Third in the unsuffixed run that starts at index 0: 11480 + 100 + 1 = 11581.
				// Second longs here range from 93 unsuffixed to 189 in el. The key that follows,
				// notifications at index 2, therefore starts 190 past this one in el but only 94
				// past it in the unsuffixed file.
				return 
					new StringResource("string:notifications_description", "notifications_description", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 18827L, 189L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 12639L, 101L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 13067L, 125L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 12337L, 105L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 12539L, 101L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 12483L, 101L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 12063L, 97L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 11581L, 93L),
					}));
			case 6:
				// card_duration follows card_duration_value at index 8 in all eight files.
				// Examples are 14307 + 59 + 1 = 14367 in es and 21375 + 67 + 1 = 21443 in el. It
				// is followed by card_next_window at index 9: 13173 + 53 + 1 = 13227 unsuffixed
				// and 21443 + 65 + 1 = 21509 in el.
				return 
					new StringResource("string:onboarding_forecast_card_duration", "onboarding_forecast_card_duration", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 21443L, 65L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14367L, 53L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 14855L, 49L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14061L, 53L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14271L, 49L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14231L, 53L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13743L, 49L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13173L, 53L),
					}));
			case 7:
				// ok leads straight into onboarding_activity_label at index 19 in every file.
				// Unsuffixed it is 11732 + 14 + 1 = 11747, in fil 13258 + 14 + 1 = 13273, in es
				// 12798 + 22 + 1 = 12821 and in el 19090 + 18 + 1 = 19109. Changing ok's second
				// long in any file means moving index 19's first long in that same file.
				return 
					new StringResource("string:ok", "ok", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 19090L, 18L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 12798L, 22L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 13258L, 14L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 12496L, 18L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 12690L, 14L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 12646L, 14L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 12218L, 18L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 11732L, 14L),
					}));
			case 8:
				// The second long is 59 in seven files and 67 in el. This pair starts the longest
				// run in the class, twenty keys. In the unsuffixed file and in el, its pairs lead
				// to index 6, then 9 through 15, 17, 18, 20, 21, 22, the helpers for 23 to 26 and
				// 28, and finally the default branch.
				return 
					new StringResource("string:onboarding_forecast_card_duration_value", "onboarding_forecast_card_duration_value", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 21375L, 67L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14307L, 59L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 14795L, 59L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14001L, 59L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14211L, 59L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14171L, 59L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13683L, 59L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13113L, 59L),
					}));
			case 9:
				// In el the pair follows index 6, 21443 + 65 + 1 = 21509, and leads to index 10 at
				// 21509 + 88 + 1 = 21598. Second longs here run from 60 unsuffixed to 88 in el,
				// while es and tr share 64.
				return 
					new StringResource("string:onboarding_forecast_card_next_window", "onboarding_forecast_card_next_window", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 21509L, 88L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14421L, 64L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 14905L, 68L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14115L, 68L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14321L, 68L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14285L, 68L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13793L, 64L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13227L, 60L),
					}));
			case 10:
				// Sits between index 9 and index 11 in the files. Unsuffixed: 13227 + 60 + 1 =
				// 13288, then 13288 + 70 + 1 = 13359. In fil the second long, 90, is the largest
				// of the branch, so fil's index 11 begins at 14974 + 90 + 1 = 15065.
				return 
					new StringResource("string:onboarding_forecast_card_window_closes", "onboarding_forecast_card_window_closes", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 21598L, 102L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14486L, 70L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 14974L, 90L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14184L, 74L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14390L, 82L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14354L, 70L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13858L, 70L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13288L, 70L),
					}));
			case 11:
				// Followed by condition_live_suffix at index 12: 13359 + 65 + 1 = 13425
				// unsuffixed, 14557 + 73 + 1 = 14631 in es and 21701 + 101 + 1 = 21803 in el. The
				// fil second long, 89, again exceeds the hr and es value of 73.
				return 
					new StringResource("string:onboarding_forecast_card_window_opens", "onboarding_forecast_card_window_opens", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 21701L, 101L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14557L, 73L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15065L, 89L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14259L, 73L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14473L, 77L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14425L, 69L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13929L, 69L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13359L, 65L),
					}));
			case 12:
				// The es pair 14631, 65 leads to index 13 at 14631 + 65 + 1 = 14697. The
				// unsuffixed pair 13425, 61 leads to 13487, where index 13 starts as well. it
				// carries the largest second long here, 69, and el the same 61 as fil, hr, tr and
				// the unsuffixed file.
				return 
					new StringResource("string:onboarding_forecast_condition_live_suffix", "onboarding_forecast_condition_live_suffix", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 21803L, 61L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14631L, 65L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15155L, 61L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14333L, 61L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14551L, 69L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14495L, 65L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13999L, 61L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13425L, 61L),
					}));
			case 13:
				// The el second long, 118, is almost double the 62 used in es, hr, pt and tr. The
				// el chain continues with 21865 + 118 + 1 = 21984, where index 14 begins.
				// Unsuffixed it is 13487 + 58 + 1 = 13546.
				return 
					new StringResource("string:onboarding_forecast_condition_slow", "onboarding_forecast_condition_slow", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 21865L, 118L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14697L, 62L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15217L, 70L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14395L, 62L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14621L, 66L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14561L, 62L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14061L, 62L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13487L, 58L),
					}));
			case 14:
				// Six of the eight items carry 69 as their second long; hr has 73 and el 85. The
				// pairs lead to index 15: 13546 + 69 + 1 = 13616 unsuffixed and 21984 + 85 + 1 =
				// 22070 in el.
				return 
					new StringResource("string:onboarding_forecast_condition_upcoming_suffix", "onboarding_forecast_condition_upcoming_suffix", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 21984L, 85L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14760L, 69L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15288L, 69L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14458L, 73L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14688L, 69L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14624L, 69L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14124L, 69L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13546L, 69L),
					}));
			case 15:
				// Index 15 is followed in the files by index 17, not 16: 13616 + 79 + 1 = 13696
				// unsuffixed and 22070 + 111 + 1 = 22182 in el. Index 16's first longs, 12394
				// unsuffixed and 20200 in el, lie below this run, so index order here says nothing
				// about file position.
				return 
					new StringResource("string:onboarding_forecast_current_peak_window", "onboarding_forecast_current_peak_window", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22070L, 111L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14830L, 75L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15358L, 87L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14532L, 83L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14758L, 87L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14694L, 83L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14194L, 87L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13616L, 79L),
					}));
			// This key is immediately followed by the key returned for index 27 through
			// selmebexTitle: 12394 + 118 + 1 = 12513 in the unsuffixed file. Editing this pair
			// moves that entry too.
			case 16:
				// The same adjacency with selmebexTitle holds in es, fil, hr, it, pt and tr as
				// well, for example 13222 + 130 + 1 = 13353 in hr and 13440 + 142 + 1 = 13583 in
				// it. Each item of this branch therefore moves together with the matching item of
				// that helper.
				return 
					new StringResource("string:onboarding_feature_selmebex_description", "onboarding_feature_selmebex_description", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20200L, 234L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 13544L, 130L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 13996L, 134L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 13222L, 130L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 13440L, 142L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 13380L, 146L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 12900L, 126L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 12394L, 118L),
					}));
			case 17:
				// Links index 15 to index 18. In es it is 14906 + 78 + 1 = 14985, exactly where
				// index 18 begins, and unsuffixed it is 13696 + 74 + 1 = 13771. The el pair, 22182
				// and 102, gives 22285 for index 18.
				return 
					new StringResource("string:onboarding_forecast_detecting_location", "onboarding_forecast_detecting_location", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22182L, 102L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14906L, 78L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15446L, 82L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14616L, 78L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14846L, 78L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14778L, 82L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14282L, 74L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13696L, 74L),
					}));
			case 18:
				// Leads to index 20, skipping index 19, whose key sits right after ok in a lower
				// range. Unsuffixed: 13771 + 66 + 1 = 13838. In hr: 14695 + 66 + 1 = 14762.
				return 
					new StringResource("string:onboarding_forecast_headline_arrive_in", "onboarding_forecast_headline_arrive_in", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22285L, 82L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 14985L, 70L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15529L, 82L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14695L, 66L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14925L, 70L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14861L, 66L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14357L, 74L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13771L, 66L),
					}));
			case 19:
				// Follows ok at index 7 in every file, for example 11732 + 14 + 1 = 11747
				// unsuffixed. Its second long is 45 in seven files and 69 in el, so el alone would
				// need a different shift if this entry grew or shrank.
				return 
					new StringResource("string:onboarding_activity_label", "onboarding_activity_label", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 19109L, 69L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 12821L, 45L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 13273L, 45L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 12515L, 45L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 12705L, 45L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 12661L, 45L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 12237L, 45L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 11747L, 45L),
					}));
			case 20:
				// Leads to index 21: 14762 + 74 + 1 = 14837 in hr and 14928 + 66 + 1 = 14995 in
				// pt. Unsuffixed it is 13838 + 66 + 1 = 13905.
				return 
					new StringResource("string:onboarding_forecast_headline_closes_in", "onboarding_forecast_headline_closes_in", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22368L, 82L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15056L, 70L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15612L, 82L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14762L, 74L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 14996L, 74L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14928L, 66L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14432L, 70L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13838L, 66L),
					}));
			case 21:
				// Leads to index 22: 15071 + 80 + 1 = 15152 in it and 13905 + 72 + 1 = 13978
				// unsuffixed. The el second long, 92, is the largest in the branch.
				return 
					new StringResource("string:onboarding_forecast_headline_peak_conditions", "onboarding_forecast_headline_peak_conditions", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22451L, 92L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15127L, 76L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15695L, 80L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14837L, 72L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 15071L, 80L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 14995L, 80L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14503L, 76L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13905L, 72L),
					}));
			case 22:
				// The last branch built inline; its pairs hand the run over to peakWindowHeadline.
				// Its second long, 49 in it and the unsuffixed file and 57 in el and tr, is the
				// smallest among the headline keys here. The arrive_in, closes_in, peak_conditions
				// and peak_window branches all use 66 or more unsuffixed.
				return 
					new StringResource("string:onboarding_forecast_headline_peak_now", "onboarding_forecast_headline_peak_now", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22544L, 57L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15204L, 53L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 15776L, 53L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 14910L, 53L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 15152L, 49L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 15076L, 53L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14580L, 57L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 13978L, 49L),
					}));
			// Cases 23 to 28 return through private helpers that build the same shape as the
			// inline cases. The helpers are not declared in index order: index 27 maps to
			// selmebexTitle, which is declared first, and 28 maps to nextPeakWindow. Each helper is
			// called from exactly one case.
			case 23:
				// Each helper branch returns the helper's new StringResource as it is, with no
				// wrapping. For a caller, these branches behave the same as the inline ones.
				return 
					peakWindowHeadline();
			case 24:
				return 
					locationPin();
			case 25:
				return 
					majorLabel();
			case 26:
				return 
					minorLabel();
			// Unlike the helpers for 23 to 26 and 28, whose pairs form one contiguous run between
			// case 22 and the default branch, selmebexTitle's pairs sit in a lower range, right
			// after those of case 16.
			case 27:
				return 
					selmebexTitle();
			case 28:
				return 
					nextPeakWindow();
			// Reached by every index other than 0 to 28, including 29, any negative value and
			// Integer.MAX_VALUE. The switch therefore never throws for a bad index and never
			// returns null; it answers with this resource instead.
			default:
				// Closes the twenty-key run that starts at index 8: 14250 + 72 + 1 = 14323
				// unsuffixed, 15360 + 84 + 1 = 15445 in pt and 22876 + 108 + 1 = 22985 in el. No
				// key in this class starts where this entry ends, for example at 14323 + 76 + 1 =
				// 14400 unsuffixed.
				return 
					new StringResource("string:onboarding_forecast_no_peaks", "onboarding_forecast_no_peaks", SetsKt.setOf(new ResourceItem[] {
						new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22985L, 124L),
						new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 15553L, 72L),
						new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 16145L, 92L),
						new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 15279L, 88L),
						new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 15521L, 84L),
						new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 15445L, 80L),
						new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14973L, 80L),
						new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 14323L, 76L),
					}));
		}
	}
}
