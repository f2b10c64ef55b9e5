/*
 * Holds no members; the private constructor blocks instantiation from other classes.
 */
package com.selnodex.kmp;

public final class SelnodexKmpConstants {
    private SelnodexKmpConstants() {
    }
}
