package schema;

import app.descriptor.SchemaDescriptor;
import app.encoding.ElementEncoder;

/**
 * Serializes values through an {@link ElementEncoder} and exposes the
 * descriptor of their schema.
 */
public interface Codec {
    /**
     * The item is untyped, so each implementation decides which values it accepts.
     */
    void serialize(ElementEncoder encoder, Object item);

    SchemaDescriptor getDescriptor();
}
