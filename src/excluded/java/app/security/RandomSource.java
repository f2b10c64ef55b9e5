/*
 * Holds one SecureRandom, created when the class loads and shared through a public static field.
 */
package app.security;

import java.security.SecureRandom;

public abstract class RandomSource {
    public static final SecureRandom RANDOM = new SecureRandom();
}
