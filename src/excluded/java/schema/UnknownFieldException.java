package schema;

import com.google.android.gms.internal.measurement.E1_2;

/**
 * Signals that an operation involves an unknown schema field.
 */
public class UnknownFieldException extends SchemaException {

    /**
     * Creates a new instance with a detailed message.
     *
     * @param index field index
     */
    public UnknownFieldException(int index) {
        // The index is combined with the fixed prefix text to build the message.
        super(E1_2.g(index, "An unknown field for index "));
    }

    /**
     * Creates a new instance with a detailed message.
     *
     * @param message the error message
     */
    public UnknownFieldException(String message) {
        super(message);
    }
}
