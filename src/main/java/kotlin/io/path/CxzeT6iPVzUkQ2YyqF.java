package kotlin.io.path;

public final class CxzeT6iPVzUkQ2YyqF {
}
