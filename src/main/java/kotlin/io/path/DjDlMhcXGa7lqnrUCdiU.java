package kotlin.io.path;

public final class DjDlMhcXGa7lqnrUCdiU {
}
