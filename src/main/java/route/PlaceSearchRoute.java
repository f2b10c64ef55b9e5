/*
 * Serializable singleton route whose serializer is built lazily under the name
 * "route_place_search".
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
public final class PlaceSearchRoute {
    /**
     * The single instance that the object serializer returns on every decode.
     */
    public static final PlaceSearchRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        PlaceSearchRoute placeSearchRoute0 = new PlaceSearchRoute();
        INSTANCE = placeSearchRoute0;
        // The serializer, named after the route, is built on the first serializer() call.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("route_place_search", INSTANCE, new Annotation[0]));
    }

    /**
     * PUBLICATION mode lets racing threads each run the initializer, but all callers then see the
     * first value stored.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PlaceSearchRoute.serializerLazy$delegate).getValue();
    }
}
