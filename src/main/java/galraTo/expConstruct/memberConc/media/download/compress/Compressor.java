/*
 * Common contract for turning a source file path into the path of a compressed copy.
 */
package galraTo.expConstruct.memberConc.media.download.compress;

public abstract class Compressor {
    public abstract String compress(String originalPath);
}
