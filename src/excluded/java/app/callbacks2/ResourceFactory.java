package app.callbacks2;

import app.locale.LocaleQualifier;

import I5.g_2;

import Q7.k_2;
import Q7.s_2;

import h9.E_2;
import h9.f_2;
import h9.z_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import org.koin.compose.KoinApplicationKt;

/**
 * The index fixed at construction selects what invoke builds. Every call constructs a new object,
 * so nothing is cached between calls. Indexes are positional, so renumbering a case rebinds every
 * caller that passes that number.
 */
public final class ResourceFactory implements Function0 {
    public final int index;

    public ResourceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.index) {
            case 0:
                // Indexes 0 to 8 hand off to KoinApplicationKt helpers with no arguments.
                obj = KoinApplicationKt.m();
                break;
            case 1:
                obj = KoinApplicationKt.o();
                break;
            case 2:
                obj = KoinApplicationKt.l();
                break;
            case 3:
                obj = KoinApplicationKt.b();
                break;
            case 4:
                obj = KoinApplicationKt.i();
                break;
            case 5:
                obj = KoinApplicationKt.d();
                break;
            case 6:
                obj = KoinApplicationKt.e();
                break;
            case 7:
                obj = KoinApplicationKt.s();
                break;
            case 8:
                obj = KoinApplicationKt.h();
                break;
            case 9:
                // A fresh mutable map per call, so two invocations never return the same map.
                obj = new LinkedHashMap<>();
                break;
            case 10:
                // Keys take the form "type:name", and the name matches the file's base name. This
                // string array has eight variants: seven language qualifiers plus the s_2.D entry,
                // which points at the unqualified values folder. Every entry shares the first
                // number, 10; only the el entry differs in the last, 156 against 108. Adding a
                // language means adding one more z_2 here with its own path and numbers.
                obj = new E_2("string-array:wind_directions", k_2.G0(new z_2[]{new z_2(LocaleQualifier.forLanguage("el"), "composeResources/kotlinproject.composeapp.generated.resources/values-el/strings.commonMain.cvr", 10L, 156L), new z_2(LocaleQualifier.forLanguage("es"), "composeResources/kotlinproject.composeapp.generated.resources/values-es/strings.commonMain.cvr", 10L, 108L), new z_2(LocaleQualifier.forLanguage("fil"), "composeResources/kotlinproject.composeapp.generated.resources/values-fil/strings.commonMain.cvr", 10L, 108L), new z_2(LocaleQualifier.forLanguage("hr"), "composeResources/kotlinproject.composeapp.generated.resources/values-hr/strings.commonMain.cvr", 10L, 108L), new z_2(LocaleQualifier.forLanguage("it"), "composeResources/kotlinproject.composeapp.generated.resources/values-it/strings.commonMain.cvr", 10L, 108L), new z_2(LocaleQualifier.forLanguage("pt"), "composeResources/kotlinproject.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 10L, 108L), new z_2(LocaleQualifier.forLanguage("tr"), "composeResources/kotlinproject.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 10L, 108L), new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/values/strings.commonMain.cvr", 10L, 108L)}));
                break;
            case 11:
                // Each drawable has exactly one variant, under s_2.D, and passes -1 for both
                // numbers instead of the positive pair used by the strings file. Both webp and xml
                // files are listed the same way.
                obj = new f_2("drawable:clear_day", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/clear_day.webp", -1L, -1L)));
                break;
            case 12:
                obj = new f_2("drawable:ic_selmebex_transparent", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_selmebex_transparent.xml", -1L, -1L)));
                break;
            case 13:
                obj = new f_2("drawable:clear_night", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/clear_night.webp", -1L, -1L)));
                break;
            case 14:
                obj = new f_2("drawable:ic_splash", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_splash.xml", -1L, -1L)));
                break;
            case 15:
                obj = new f_2("drawable:ic_wind_direction", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_wind_direction.xml", -1L, -1L)));
                break;
            case 16:
                obj = new f_2("drawable:img_location_disabled", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/img_location_disabled.xml", -1L, -1L)));
                break;
            case 17:
                obj = new f_2("drawable:img_ratings_wreaths", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/img_ratings_wreaths.xml", -1L, -1L)));
                break;
            case 18:
                obj = new f_2("drawable:img_weather_promotion", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/img_weather_promotion.webp", -1L, -1L)));
                break;
            case 19:
                obj = new f_2("drawable:map_layer_default", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/map_layer_default.webp", -1L, -1L)));
                break;
            case 20:
                obj = new f_2("drawable:map_layer_satellite", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/map_layer_satellite.webp", -1L, -1L)));
                break;
            case 21:
                obj = new f_2("drawable:map_layer_terrain", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/map_layer_terrain.webp", -1L, -1L)));
                break;
            case 22:
                obj = new f_2("drawable:ic_approve", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/ic_approve.xml", -1L, -1L)));
                break;
            case 23:
                obj = new f_2("drawable:mist", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/mist.webp", -1L, -1L)));
                break;
            case 24:
                obj = new f_2("drawable:not_available", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/not_available.webp", -1L, -1L)));
                break;
            case 25:
                obj = new f_2("drawable:cloudy", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/cloudy.webp", -1L, -1L)));
                break;
            case 26:
                obj = new f_2("drawable:snow", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/snow.webp", -1L, -1L)));
                break;
            case 27:
                obj = new f_2("drawable:thunderstorms_extreme_rain", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/thunderstorms_extreme_rain.webp", -1L, -1L)));
                break;
            case 28:
                obj = new f_2("drawable:tornado", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/tornado.webp", -1L, -1L)));
                break;
            // Any index not listed lands here, including negative values and anything above 28, so
            // a wrong index silently yields the wind drawable instead of failing.
            default:
                obj = new f_2("drawable:wind", g_2.S(new z_2(s_2.D, "composeResources/kotlinproject.composeapp.generated.resources/drawable/wind.webp", -1L, -1L)));
                break;
        }
        return obj;
    }
}
