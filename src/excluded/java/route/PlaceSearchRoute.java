package route;

@G8.h_2
public final class PlaceSearchRoute {
    public static final PlaceSearchRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        PlaceSearchRoute placeSearchRoute0 = new PlaceSearchRoute();
        INSTANCE = placeSearchRoute0;
        // RouteFactory(0) yields the route_place_search entry, so reordering RouteFactory's cases
        // would mismatch it.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new RouteFactory(0));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) PlaceSearchRoute.serializerLazy$delegate).getValue();
    }
}
