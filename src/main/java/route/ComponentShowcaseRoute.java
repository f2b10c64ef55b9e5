/*
 * A field-less singleton route serialized as the object named route_component_showcase. INSTANCE
 * is assigned before the lazy is created, so the serializer always wraps the set instance.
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
public final class ComponentShowcaseRoute {
    public static final ComponentShowcaseRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        ComponentShowcaseRoute routeSerializersB = new ComponentShowcaseRoute();
        INSTANCE = routeSerializersB;
        // The serializer, named after the route, is built on the first serializer() call.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("route_component_showcase", INSTANCE, new Annotation[0]));
    }

    public final KSerializer serializer() {
        // Once a serializer has been stored, every call returns that same one. Concurrent first
        // calls may build extra serializers, which are discarded.
        return (KSerializer) ((Lazy) ComponentShowcaseRoute.serializerLazy$delegate).getValue();
    }
}
