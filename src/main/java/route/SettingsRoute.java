/*
 * Serializable singleton route whose serializer is built lazily under the name "settings".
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
public final class SettingsRoute {
    /**
     * The only instance, which the object serializer returns whenever it decodes.
     */
    public static final SettingsRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        SettingsRoute settingsRoute0 = new SettingsRoute();
        INSTANCE = settingsRoute0;
        // The serializer, named after the route, is built on the first serializer() call.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("settings", INSTANCE, new Annotation[0]));
    }

    /**
     * PUBLICATION mode allows concurrent first calls to build the serializer more than once, but
     * one stored value wins.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SettingsRoute.serializerLazy$delegate).getValue();
    }
}
