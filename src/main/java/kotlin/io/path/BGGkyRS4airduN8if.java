package kotlin.io.path;

public final class BGGkyRS4airduN8if {
}
