/*
 * A Result holding one AppException. Equality, hash code and text all derive from that error.
 */
package result;

public final class ErrorResult extends Result {
    public final AppException error;

    public ErrorResult(AppException appException) {
        this.error = appException;
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this != object) {
            // error must be non-null, since both equals and hashCode call methods on it directly.
            return object instanceof ErrorResult && this.error.equals(((ErrorResult) object).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
