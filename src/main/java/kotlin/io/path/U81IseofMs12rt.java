package kotlin.io.path;

public final class U81IseofMs12rt {
}
