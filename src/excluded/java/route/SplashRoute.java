package route;

@G8.h_2
public final class SplashRoute {
    public static final SplashRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        SplashRoute splashRoute0 = new SplashRoute();
        INSTANCE = splashRoute0;
        // Case 4 of RouteFactory supplies route_splash, so reordering cases there breaks this.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new RouteFactory(4));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) SplashRoute.serializerLazy$delegate).getValue();
    }
}
