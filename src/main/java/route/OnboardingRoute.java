/*
 * Declares OnboardingRoute as a serializable singleton route. Class initialisation creates
 * INSTANCE and a lazy ObjectSerializer around it, and serializer() reads that lazy value through a
 * cast, since the field is typed only as Object.
 */
package route;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class OnboardingRoute {
    public static final OnboardingRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        OnboardingRoute routeSerializersF = new OnboardingRoute();
        INSTANCE = routeSerializersF;
        // The serializer, named after the route, is built on the first serializer() call.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("route_onboarding", INSTANCE, new Annotation[0]));
    }

    public final KSerializer serializer() {
        // The lazy is PUBLICATION mode, so racing first calls are allowed, and all of them see the
        // same stored serializer.
        return (KSerializer) ((Lazy) OnboardingRoute.serializerLazy$delegate).getValue();
    }
}
