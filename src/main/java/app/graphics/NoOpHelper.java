/*
 * Provides one static method whose body is empty and does nothing.
 */
package app.graphics;

public final class NoOpHelper {

    public static void noOp() {
        // Intentionally empty
    }
}
