/*
 * Declares Markers, an empty final class with no members.
 */
package galraTo.expConstruct.memberConc.adEvents;

public final class Markers {}
