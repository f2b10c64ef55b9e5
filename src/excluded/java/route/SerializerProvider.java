/*
 * Returns the serializer stored in RemoteConfigManager's static field.
 */
package route;

public final class SerializerProvider {
    public final G8.b_2 serializer() {
        return RemoteConfigManager.serializer;
    }
}
