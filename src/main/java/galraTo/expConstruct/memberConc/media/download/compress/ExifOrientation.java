/*
 * Immutable pair of a clockwise rotation in degrees and a horizontal-flip flag, built by
 * BitmapCompressor from the EXIF tag and used to make its transform Matrix.
 */
package galraTo.expConstruct.memberConc.media.download.compress;

class ExifOrientation {
    // clockwise rotation
    public final int rotation;
    // true if flipped horizontally
    public final boolean flipped;

    protected ExifOrientation() {
        rotation = 0;
        flipped = false;
    }

    protected ExifOrientation(int rotation, boolean flipped) {
        this.rotation = rotation;
        this.flipped = flipped;
    }
}
