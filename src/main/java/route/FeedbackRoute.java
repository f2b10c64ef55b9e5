/*
 * Makes FeedbackRoute a single-instance route that kotlinx.serialization can encode. The static
 * block sets INSTANCE first and then a lazy holder whose ObjectSerializer wraps that instance.
 * serializer() unwraps the holder and returns the one serializer.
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
public final class FeedbackRoute {
    public static final FeedbackRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        FeedbackRoute routeSerializersD = new FeedbackRoute();
        INSTANCE = routeSerializersD;
        // The serializer, named after the route, is built on the first serializer() call.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("route_feedback", INSTANCE, new Annotation[0]));
    }

    public final KSerializer serializer() {
        // In PUBLICATION mode, concurrent first calls may each build a serializer, but every
        // caller gets the first one stored.
        return (KSerializer) ((Lazy) FeedbackRoute.serializerLazy$delegate).getValue();
    }
}
