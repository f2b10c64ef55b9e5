/*
 * An AppException whose message is a plain mutable field. The no-argument constructor leaves it
 * null until assigned, and getMessage returns it for either kind.
 */
package result;

public final class TextException extends AppException {
    public final int kind;
    public String message;

    public TextException() {
        this.kind = 0;
    }

    @Override
    public final String getMessage() {
        switch (this.kind) {
            case 0:
                return this.message;
            default:
                return this.message;
        }
    }

    public TextException(String message) {
        this.kind = 1;
        this.message = message;
    }
}
