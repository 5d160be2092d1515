/*
 * Adds an int's hash to a running hash, then multiplies by a prime; overflow wraps.
 */
package app.fitness;

public final class HashUtil {
    public static int hashCombine(int value, int hash, int prime) {
        return prime * (hash + Integer.hashCode(value));
    }
}
