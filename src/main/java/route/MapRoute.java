package route;

import app.resources.strings.IndexedFactory;

@G8.h_2
public final class RouteSerializersE {
    public static final RouteSerializersE INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        RouteSerializersE routeSerializersE = new RouteSerializersE();
        INSTANCE = routeSerializersE;
        // Construction waits for the first serializer() call, and index 28 must stay paired with
        // this class.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new IndexedFactory(28));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) RouteSerializersE.serializerLazy$delegate).getValue();
    }
}
