/*
 * isOtherFormatsEnabled always answers false; no remote value is read.
 */
package galraTo.expConstruct.memberConc.layout;

/**
 * Remote ad setting: whether the format-V show (representBord) also uses the best-price pick and the other loaded
 * formats. Its remote key is a hidden string not known here: off.
 */
public class LayoutConfig {

    public static boolean isOtherFormatsEnabled() {
        return false;
    }
}
