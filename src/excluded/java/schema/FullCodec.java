package schema;

/**
 * Combines {@link Codec} and {@link Described} in one interface.
 */
public interface FullCodec extends Codec, Described {
}
