/*
 * Function0 whose index, fixed at construction, picks what invoke returns: a route descriptor, a
 * fresh container, a shared value or null. Every index not handled, negatives included, returns
 * P7.z_2.a.
 */
package route;

import K8.z_2;

import onboarding.OnboardingActionLambda;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import k0.C_2;
import k0.e1_2;

import kotlin.jvm.functions.Function0;

import org.koin.viewmodel.BundleExtKt;

import w0.v_2;

import y.E0_2;
import y.P0_2;
import y.S_2;
import y.n0_2;

public final class RouteFactory implements Function0 {
    public final int index;

    public RouteFactory(int index) {
        this.index = index;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.index) {
            case 0: {
                // Indexes 0–4 pair each route's name with its singleton, the same name that
                // route's own serializer uses.
                return new z_2("route_place_search", PlaceSearchRoute.INSTANCE, new Annotation[0]);
            }
            case 1: {
                return new z_2("route_todo_planner", TodoPlannerRoute.INSTANCE, new Annotation[0]);
            }
            case 2: {
                return new z_2("settings", SettingsRoute.INSTANCE, new Annotation[0]);
            }
            case 3: {
                return new z_2("selmebex", SelmebexRoute.INSTANCE, new Annotation[0]);
            }
            case 4: {
                return new z_2("route_splash", SplashRoute.INSTANCE, new Annotation[0]);
            }
            case 5: {
                // Each call gets a new empty map.
                return new v0.c_2(new LinkedHashMap<>());
            }
            case 6: {
                // Only reads the field, which initializes its holder class
                e1_2 local = v0.g_2.a;
                return null;
            }
            case 7: {
                return BundleExtKt.a();
            }
            case 8: {
                // Boxed to an Integer 4.
                return 4;
            }
            case 9: {
                v_2 observer = new v_2(new OnboardingActionLambda(6));
                // Calls e() before returning, so callers never receive the observer before that
                // call.
                observer.e();
                return observer;
            }
            case 10: {
                // Indexes 10 and 11 both return a new empty list on each call.
                return new ArrayList<>();
            }
            case 11: {
                return new ArrayList<>();
            }
            case 12: {
                // Indexes 12 and 13 work like index 6: a field read, then null.
                e1_2 local = x0.e_2.a;
                return null;
            }
            case 13: {
                e1_2 local = x0.g_2.a;
                return null;
            }
            case 14: {
                C_2 local = n0_2.a;
                // Reads n0_2.a before returning the shared S_2.a.
                return S_2.a;
            }
            case 15: {
                return new E0_2();
            }
            case 16: {
                return new P0_2(0);
            }
            default: {
                return P7.z_2.a;
            }
        }
    }
}
