package kotlin.io.path;

public final class Cfomk72Ps1LKhUvl_2 {
}
