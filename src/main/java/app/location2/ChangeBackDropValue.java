/*
 * Immutable LocationEvent that carries one flag, isRevealed. PinsSuspendLambda sends it with true
 * when no pins arrive. Equality, hash code and text depend only on that flag, so two events with
 * the same flag compare equal.
 */
package app.location2;

public final class ChangeBackDropValue extends LocationEvent {
    public final boolean isRevealed;

    public ChangeBackDropValue(boolean isRevealed) {
        this.isRevealed = isRevealed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other event types before the flags are compared.
        return (obj instanceof ChangeBackDropValue) && this.isRevealed == ((ChangeBackDropValue) obj).isRevealed;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isRevealed);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeBackDropValue(isRevealed=");
        sb.append(this.isRevealed);
        sb.append(")");
        return sb.toString();
    }
}
