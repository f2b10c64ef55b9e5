package route;

import app.resources.strings.IndexedFactory;

@G8.h_2
public final class PlaceRouteSerializers {
    public static final PlaceRouteSerializers INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        PlaceRouteSerializers placeRouteSerializers = new PlaceRouteSerializers();
        INSTANCE = placeRouteSerializers;
        // The serializer is built through serializerLazy$delegate on the first serializer() call,
        // not at class load.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new IndexedFactory(25));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) PlaceRouteSerializers.serializerLazy$delegate).getValue();
    }
}
