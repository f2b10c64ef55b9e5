package schema;

/**
 * A superclass for all exceptions that typically occur when serializing or
 * deserializing data.
 */
public class SchemaException extends IllegalArgumentException {

    /**
     * Creates a new instance with a detailed message.
     *
     * @param message the error message
     */
    public SchemaException(String message) {
        // Leaves the cause unset, so getCause returns null unless initCause is called later.
        super(message);
    }

    /**
     * Creates a new instance with a detailed message and the cause.
     *
     * @param message the error message
     * @param cause   the optional cause of the error
     */
    public SchemaException(String message, Throwable cause) {
        // Extends IllegalArgumentException, so handlers for that type also catch every schema
        // error.
        super(message, cause);
    }
}
