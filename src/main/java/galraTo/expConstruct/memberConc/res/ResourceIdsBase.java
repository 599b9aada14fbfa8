/*
 * Has no members; the private constructor blocks instances.
 */
package galraTo.expConstruct.memberConc.res;

public final class ResourceIdsBase {

    private ResourceIdsBase() {
        // no instances
    }
}
