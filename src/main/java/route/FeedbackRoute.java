package route;

import app.resources.strings.IndexedFactory;

@G8.h_2
public final class RouteSerializersD {
    public static final RouteSerializersD INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        RouteSerializersD routeSerializersD = new RouteSerializersD();
        INSTANCE = routeSerializersD;
        // Index 27 selects this class's serializer factory, and nothing is built until
        // serializer() first runs.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new IndexedFactory(27));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) RouteSerializersD.serializerLazy$delegate).getValue();
    }
}
