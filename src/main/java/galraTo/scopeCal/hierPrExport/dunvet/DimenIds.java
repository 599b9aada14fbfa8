/*
 * Holds no members; the private constructor blocks any instance from being made.
 */
package galraTo.scopeCal.hierPrExport.dunvet;

public final class DimenIds {

    private DimenIds() {}
}
