/*
 * Public-field data holder for an ad unit's size, position and message.
 */
package app.ads.banner;

public class AdFrameInfo {
    public String adUnit;
    public int width;
    public int height;
    public String message;
    public int y;
    public int x;
}
