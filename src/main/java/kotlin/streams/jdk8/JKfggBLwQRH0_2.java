package kotlin.streams.jdk8;

public final class JKfggBLwQRH0_2 {
}
