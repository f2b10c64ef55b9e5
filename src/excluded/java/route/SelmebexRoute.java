package route;

@G8.h_2
public final class SelmebexRoute {
    public static final SelmebexRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        SelmebexRoute selmebexRoute0 = new SelmebexRoute();
        INSTANCE = selmebexRoute0;
        // RouteFactory case 3 produces the "selmebex" entry, and nothing is built before
        // serializer() runs.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new RouteFactory(3));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) SelmebexRoute.serializerLazy$delegate).getValue();
    }
}
