/*
 * Serializable singleton route whose serializer is built lazily under the name
 * "route_todo_planner".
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
public final class TodoPlannerRoute {
    /**
     * The sole instance that the object serializer hands back on every decode.
     */
    public static final TodoPlannerRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        TodoPlannerRoute todoPlannerRoute0 = new TodoPlannerRoute();
        INSTANCE = todoPlannerRoute0;
        // The serializer, named after the route, is built on the first serializer() call.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("route_todo_planner", INSTANCE, new Annotation[0]));
    }

    /**
     * PUBLICATION mode lets racing threads each run the initializer, but all callers then see the
     * first value stored.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) TodoPlannerRoute.serializerLazy$delegate).getValue();
    }
}
