package kotlinx.serialization.json.internal;

public final class JKfggBLwQRH0_2 {
}
