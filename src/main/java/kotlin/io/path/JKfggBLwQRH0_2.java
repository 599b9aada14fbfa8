package kotlin.io.path;

public final class JKfggBLwQRH0_2 {
}
