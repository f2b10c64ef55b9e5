/*
 * Serializable singleton route whose serializer is built lazily under the name "route_splash".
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
public final class SplashRoute {
    /**
     * The single instance that the object serializer yields each time it decodes.
     */
    public static final SplashRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        SplashRoute splashRoute0 = new SplashRoute();
        INSTANCE = splashRoute0;
        // The serializer, named after the route, is built on the first serializer() call.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("route_splash", INSTANCE, new Annotation[0]));
    }

    /**
     * PUBLICATION mode lets threads race to build the serializer; every caller then gets the first
     * value stored.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SplashRoute.serializerLazy$delegate).getValue();
    }
}
