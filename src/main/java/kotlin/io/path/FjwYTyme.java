package kotlin.io.path;

public final class FjwYTyme {
}
