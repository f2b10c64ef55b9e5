package route;

@G8.h_2
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        SettingsRoute settingsRoute0 = new SettingsRoute();
        INSTANCE = settingsRoute0;
        // Index 2 maps to the "settings" case, which is built on the first serializer() call.
        serializerLazy$delegate = I5.g_2.w(P7.h_2.PUBLICATION, new RouteFactory(2));
    }

    public final G8.b_2 serializer() {
        return (G8.b_2) ((P7.g_2) SettingsRoute.serializerLazy$delegate).getValue();
    }
}
