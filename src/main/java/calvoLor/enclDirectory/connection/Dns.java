package calvoLor.enclDirectory.connection;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface Dns {
    public static final Dns SYSTEM = new SystemDns();

    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
