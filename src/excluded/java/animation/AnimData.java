/*
 * Pairs an animation with the size it started from, as a mutable value whose equality, hash and
 * text all use both fields.
 */
package animation;

public final class AnimData {
    public final w.c_2 anim;
    /**
     * Not final: the size animation writes the animation's current value here before it launches
     * again.
     */
    public long startSize;

    public AnimData(long startSize, w.c_2 anim) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof AnimData && this.anim.equals(((AnimData)other).anim) && w1.l_2.a(this.startSize, ((AnimData)other).startSize);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + this.anim.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + w1.l_2.b(this.startSize) + ")";
    }
}
