package io.appmetrica.analytics.impl;

public final class JKfggBLwQRH0_2 {
}
