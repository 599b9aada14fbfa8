/*
 * Provides size helpers that round an element count up so its byte size fits the next 2^n - 12
 * step. It also keeps a small per-type cache of empty arrays and offers null-aware linear search
 * and a byte prefix comparison. Each ideal*Size method multiplies by the element width in bytes,
 * rounds with roundUpSize and divides back.
 */
package galraTo.scopeCal.core.util;

import java.lang.reflect.Array;

public class ArrayUtils {
    private static final int BUCKET_COUNT = 73; // Number of buckets in the per-type empty array cache
    private static Object[] EMPTY_ARRAY = new Object[0];
    private static Object[] arrayCache = new Object[BUCKET_COUNT];

    private ArrayUtils() {
    }

    // Rounds up to the next (2^n - 12), leaving room for the array header
    public static int roundUpSize(int size) {
        // For size 20, i=4 gives 4, which is too small, and i=5 gives 20, which is returned; size
        // 21 gives 52. At i=31, 1<<31 is Integer.MIN_VALUE and subtracting 12 wraps to 2147483636.
        // Any size above that is returned unchanged.
        for (int i = 4; i < 32; ++i) {
            int result = (1 << i) - 12;
            if (size <= result) {
                return result;
            }
        }

        return size;
    }

    public static int idealCharSize(int size) {
        // idealCharSize(10) gives roundUpSize(20) = 20, then 10. A negative product, from a
        // negative size or an int overflow, meets the first test and yields 4, then 2.
        return roundUpSize(size * 2) / 2;
    }

    public static <T> T[] emptyArray(Class<T> type) {
        if (type == Object.class) {
            return (T[]) EMPTY_ARRAY;
        } else {
            // The bucket is the identity hash divided by 8, with the sign bit masked, modulo 73.
            // Two types that share a bucket replace each other's entry.
            int bucketIndex = (System.identityHashCode(type) / 8 & Integer.MAX_VALUE) % BUCKET_COUNT;
            Object cachedArray = arrayCache[bucketIndex];

            // The component-type check means a bucket holding another type's array is replaced, so
            // the result always has the requested type.
            if (cachedArray == null || cachedArray.getClass().getComponentType() != type) {
                cachedArray = Array.newInstance(type, 0);
                arrayCache[bucketIndex] = cachedArray;
            }

            return (T[]) cachedArray;
        }
    }

    public static <T> boolean containsElement(T[] array, T element) {
        // A null element matches a null entry, and any other element matches through equals. A
        // null array throws NullPointerException.
        for (T item : array) {
            if (item == null) {
                if (element == null) {
                    return true;
                }
            } else if (element != null && item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    public static int idealLongSize(int size) {
        return roundUpSize(size * 8) / 8;
    }

    public static int idealIntSize(int size) {
        return roundUpSize(size * 4) / 4;
    }

    public static int idealShortSize(int size) {
        return roundUpSize(size * 2) / 2;
    }

    public static boolean prefixEquals(byte[] array1, byte[] array2, int length) {
        // The same reference, including two nulls, returns true before any null check. A length of
        // 0 or less with two non-null arrays also returns true, because the loop never runs.
        if (array1 == array2) {
            return true;
        }
        if (array1 == null || array2 == null || array1.length < length || array2.length < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (array1[i] != array2[i]) {
                return false;
            }
        }
        return true;
    }

    public static int idealReferenceSize(int size) {
        return roundUpSize(size * 4) / 4;
    }

    public static int idealByteSize(int size) {
        return roundUpSize(size);
    }

    public static int idealFloatSize(int size) {
        return roundUpSize(size * 4) / 4;
    }

    public static boolean containsInt(int[] array, int value) {
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }
}
