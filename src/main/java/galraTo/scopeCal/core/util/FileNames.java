/*
 * Joins prefix and name with plain concatenation: compose("a", "b") gives "ab", and a null part
 * becomes "null".
 */
package galraTo.scopeCal.core.util;

/**
 * File name parts.
 */
final class FileNames {
    static String basePrefix = "";

    private FileNames() {
    }

    static String compose(String prefix, String name) {
        return prefix + name;
    }
}
