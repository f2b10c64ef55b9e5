/*
 * Captures background and tint colors, a visibility flag, start and end offsets and an s0.c_2
 * content block. It makes the AvailabilityScreens.showBackdrop call when invoked with the k0.m_2
 * as the first argument.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function2;

public final class TimedSurfaceLambda implements Function2 {
    public final long background;
    public final boolean isVisible;
    public final float startOffset;
    public final float endOffset;
    public final long tint;
    public final s0.c_2 content;
    public final int flags;
    public final int extraFlags;

    public TimedSurfaceLambda(long background, boolean isVisible, float startOffset, float endOffset, long tint, s0.c_2 content, int flags, int extraFlags) {
        this.background = background;
        this.isVisible = isVisible;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.tint = tint;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // flags gets bit 0 set and goes through k0.s_2.L, while extraFlags is passed raw as the
        // last argument. For example, flags 2 and extraFlags 2 arrive as 3 and 2.
        AvailabilityScreens.showBackdrop(this.background, this.isVisible, this.startOffset, this.endOffset, this.tint, this.content, (k0.m_2) p1, k0.s_2.L(this.flags | 1), this.extraFlags);
        return P7.z_2.a;
    }
}
