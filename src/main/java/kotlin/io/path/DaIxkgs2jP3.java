package kotlin.io.path;

public final class DaIxkgs2jP3 {
}
