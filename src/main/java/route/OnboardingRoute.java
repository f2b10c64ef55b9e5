package route;

import app.resources.strings.IndexedFactory;

@G8.h_2
public final class RouteSerializersF {
    public static final RouteSerializersF INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        RouteSerializersF routeSerializersF = new RouteSerializersF();
        INSTANCE = routeSerializersF;
        // serializer() reads the lazy delegate, and index 29 picks the factory for this class's
        // serializer.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new IndexedFactory(29));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) RouteSerializersF.serializerLazy$delegate).getValue();
    }
}
