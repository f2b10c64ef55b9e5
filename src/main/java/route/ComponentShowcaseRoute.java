package route;

import app.resources.strings.IndexedFactory;

@G8.h_2
public final class RouteSerializersB {
    public static final RouteSerializersB INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        RouteSerializersB routeSerializersB = new RouteSerializersB();
        INSTANCE = routeSerializersB;
        // Index 26 ties this class to its serializer factory, and serializer() builds it only on
        // first use.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new IndexedFactory(26));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) RouteSerializersB.serializerLazy$delegate).getValue();
    }
}
