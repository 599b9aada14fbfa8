package calvoLor.enclDirectory.connection;

import resources.StringDecryptor;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.annotation.Nullable;

public final class Route {
    final Address address;
    final Proxy proxy;
    final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        if (address == null) {
            throw new NullPointerException(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 39));
        }
        if (proxy == null) {
            throw new NullPointerException(StringDecryptor.decryptRandomPrefixed((byte) 39, new byte[]{}, new byte[]{}));
        }
        if (socketAddress == null) {
            throw new NullPointerException(StringDecryptor.decryptRandomPrefixed((byte) 39, new byte[]{}, new byte[]{}));
        }
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public Address getAddress() {
        return this.address;
    }

    public Proxy getProxy() {
        return this.proxy;
    }

    public InetSocketAddress getSocketAddress() {
        return this.socketAddress;
    }

    public boolean requiresTunnel() {
        return (this.address.sslSocketFactory == null || this.proxy.type() != Proxy.Type.HTTP) ? false : true;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            return route.address.equals(this.address) && route.proxy.equals(this.proxy) && route.socketAddress.equals(this.socketAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((527 + this.address.hashCode()) * 31) + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    }

    @Override
    public String toString() {
        return StringDecryptor.decryptRandomPrefixed((byte) 39, new byte[]{}, new byte[]{}) + this.socketAddress + StringDecryptor.decryptRandomPrefixed((byte) 39, new byte[]{}, new byte[]{});
    }
}
