/*
 * Empty class with no fields or methods.
 */
package galraTo.expConstruct.memberConc.json;

public class Placeholder {
}
