package kotlin.io.path;

public final class QofusgQUOKj {
}
