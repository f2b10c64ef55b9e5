package app.ads

/**
 * The banner's size: ADAPTIVE is the anchored adaptive banner of the screen's width, INLINE the
 * inline banner of the width less a margin.
 */
enum class AdSizeMode {
    ADAPTIVE,
    INLINE,
}
