/*
 * Builds one object on each invoke call, chosen by the index fixed at construction. Indexes 0 to 8
 * return the default Koin context's instance, 9 a new empty LinkedHashMap and 10 the
 * wind_directions string-array resource with its per-language files. Index 11 and upward give
 * drawable resources, each pointing at one packaged file. The result is returned as Object, so a
 * caller must know which index it built with and cast to the matching type. Nothing checks the
 * index; any value the switch does not list falls to the default branch.
 */
package app.callbacks2;

import qualifiers.LocaleQualifier;

import kotlin.collections.SetsKt;


import org.jetbrains.compose.resources.StringArrayResource;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import org.koin.mp.KoinPlatformTools;

public final class ResourceFactory implements Function0 {
    /**
     * Fixed for the life of the factory and the only input to invoke, so the index alone decides
     * what every call returns.
     */
    public final int index;

    public ResourceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // The case numbers are the contract with callers, so renumbering or reordering them
        // changes what existing factories return. For example, adding a case 29 would take index
        // 29 away from the wind drawable that default serves now.
        switch (this.index) {
            // Nine identical branches follow. Each asks KoinPlatformTools for the default context
            // at invoke time, so the result follows whichever Koin context is current then. It
            // also depends on one having been started before the call.
            case 0:
                // Indexes 0 to 8 were koin-compose's own no-argument lambdas (R8 merged them here and
                // renamed their private bodies in KoinApplicationKt); each starts from the default
                // Koin context, which they now answer. The library on the class path runs its own
                // copies, and no app code builds these indexes.
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 1:
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 2:
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 3:
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 4:
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 5:
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 6:
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 7:
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 8:
                obj = KoinPlatformTools.INSTANCE.defaultContext().get();
                break;
            case 9:
                // Unlike the resource branches, this result is mutable and new on every call, so
                // entries one caller adds never reach another caller.
                obj = new LinkedHashMap<>();
                break;
            // Each ResourceItem pairs a qualifier with a path by hand, and nothing here checks
            // that they agree. The language code must reappear verbatim as the folder suffix, as
            // with fil and values-fil, or that language would read another folder's file. A locale
            // outside the seven languages has only the qualifier-less entry left to match.
            case 10:
                // Keys take the form "type:name", and the name matches the file's base name. This
                // string array has eight variants: seven language qualifiers plus the empty qualifier set entry,
                // which points at the unqualified values folder. Every entry shares the first
                // number, 10; only the el entry differs in the last, 156 against 108. Adding a
                // language means adding one more ResourceItem here with its own path and numbers.
                obj = new StringArrayResource("string-array:wind_directions", "wind_directions", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 10L, 156L), new ResourceItem(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 10L, 108L), new ResourceItem(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 10L, 108L), new ResourceItem(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 10L, 108L), new ResourceItem(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 10L, 108L), new ResourceItem(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 10L, 108L), new ResourceItem(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 10L, 108L), new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 10L, 108L)}));
                break;
            // DrawableResource takes no separate key, only the id and the items. The id drops the
            // file extension, so base names must stay distinct across webp and xml files to keep
            // ids distinct.
            case 11:
                // Each drawable has exactly one variant, under the empty qualifier set, and passes -1 for both
                // numbers instead of the positive pair used by the strings file. Both webp and xml
                // files are listed the same way.
                obj = new DrawableResource("drawable:clear_day", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/clear_day.webp", -1L, -1L)));
                break;
            case 12:
                obj = new DrawableResource("drawable:ic_selmebex_transparent", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_selmebex_transparent.xml", -1L, -1L)));
                break;
            case 13:
                obj = new DrawableResource("drawable:clear_night", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/clear_night.webp", -1L, -1L)));
                break;
            case 14:
                obj = new DrawableResource("drawable:ic_splash", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_splash.xml", -1L, -1L)));
                break;
            case 15:
                obj = new DrawableResource("drawable:ic_wind_direction", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_wind_direction.xml", -1L, -1L)));
                break;
            case 16:
                obj = new DrawableResource("drawable:img_location_disabled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/img_location_disabled.xml", -1L, -1L)));
                break;
            case 17:
                obj = new DrawableResource("drawable:img_ratings_wreaths", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/img_ratings_wreaths.xml", -1L, -1L)));
                break;
            case 18:
                obj = new DrawableResource("drawable:img_weather_promotion", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/img_weather_promotion.webp", -1L, -1L)));
                break;
            case 19:
                obj = new DrawableResource("drawable:map_layer_default", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/map_layer_default.webp", -1L, -1L)));
                break;
            case 20:
                obj = new DrawableResource("drawable:map_layer_satellite", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/map_layer_satellite.webp", -1L, -1L)));
                break;
            case 21:
                obj = new DrawableResource("drawable:map_layer_terrain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/map_layer_terrain.webp", -1L, -1L)));
                break;
            // The cases follow no order of name or extension, so find a drawable by searching for
            // its name, not by its position.
            case 22:
                obj = new DrawableResource("drawable:ic_approve", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_approve.xml", -1L, -1L)));
                break;
            case 23:
                obj = new DrawableResource("drawable:mist", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/mist.webp", -1L, -1L)));
                break;
            case 24:
                obj = new DrawableResource("drawable:not_available", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/not_available.webp", -1L, -1L)));
                break;
            case 25:
                obj = new DrawableResource("drawable:cloudy", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/cloudy.webp", -1L, -1L)));
                break;
            case 26:
                obj = new DrawableResource("drawable:snow", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/snow.webp", -1L, -1L)));
                break;
            case 27:
                obj = new DrawableResource("drawable:thunderstorms_extreme_rain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/thunderstorms_extreme_rain.webp", -1L, -1L)));
                break;
            case 28:
                obj = new DrawableResource("drawable:tornado", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/tornado.webp", -1L, -1L)));
                break;
            // Serves index 29 and also any unlisted value, such as 30 or -1, so a wrong index
            // yields the wind drawable instead of an error.
            default:
                obj = new DrawableResource("drawable:wind", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/kotlinproject.composeapp.generated.resources/drawable/wind.webp", -1L, -1L)));
                break;
        }
        // Indexes 9 and above construct a new object on every call, so two results for the same
        // index are distinct instances.
        return obj;
    }
}
