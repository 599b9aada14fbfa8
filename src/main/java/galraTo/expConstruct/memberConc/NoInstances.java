/*
 * Final class with a private constructor, so it cannot be instantiated.
 */
package galraTo.expConstruct.memberConc;

public final class NoInstances {
    private NoInstances() {
    }
}
