package kotlin.io.path;

public final class H4jGsm3HTznr5631R {
}
