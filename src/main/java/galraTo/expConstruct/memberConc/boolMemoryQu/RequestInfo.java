/*
 * Plain mutable holder for a size, a color string and bottom and left margins.
 */
package galraTo.expConstruct.memberConc.boolMemoryQu;

public class RequestInfo{
    public int width;
    public String color;
    public int height;
    public int bottomMargin;
    public int leftMargin;
}
