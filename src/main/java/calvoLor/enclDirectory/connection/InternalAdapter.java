package calvoLor.enclDirectory.connection;

import resources.StringDecryptor;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import calvoLor.enclDirectory.connection.internal.connection.Connection;
import calvoLor.enclDirectory.connection.internal.connection.TaskRunner;
import calvoLor.enclDirectory.connection.internal.connection.StreamAllocation;
import calvoLor.enclDirectory.connection.internal.AdapterBase;
import calvoLor.enclDirectory.connection.internal.cache.StreamRef;

class InternalAdapter extends AdapterBase {
    @Override
    public TaskRunner taskRunner(ConnectionPool connectionPool) {
        return connectionPool.taskRunner;
    }

    @Override
    public int codeOf(StatusLine statusLine) {
        return statusLine.code;
    }

    @Override
    public void addLine(HeadersBuilder builder, String line) {
        builder.addLine(line);
    }

    @Override
    public void addHeader(HeadersBuilder builder, String name, String value) {
        builder.add(name, value);
    }

    @Override
    public void applyTls(ConnectionSpec tlsAndTransport, SSLSocket socket, boolean isFallback) {
        tlsAndTransport.apply(socket, isFallback);
    }

    @Override
    public boolean isBadHostError(IllegalArgumentException e) {
        return e.getMessage().startsWith(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 1, new byte[]{}));
    }

    @Override
    public void attachStream(StreamHolder connection, StreamRef stream) {
        connection.attach(stream);
    }

    @Override
    public Connection acquireConnection(ConnectionPool pool, Address address, StreamAllocation streamAllocation, Route route) {
        return pool.get(address, streamAllocation, route);
    }

    @Override
    public boolean sameAddress(Address address, Address other) {
        return address.equalsAddress(other);
    }

    @Override
    public StreamAllocation streamAllocationOf(Request2 call) {
        return ((RealCall) call).streamAllocation();
    }

    @Override
    public void putConnection(ConnectionPool pool, Connection connection) {
        pool.put(connection);
    }

    @Override
    public boolean tryRemove(ConnectionPool pool, Connection connection) {
        return pool.remove(connection);
    }

    @Override
    @Nullable
    public IOException noteFailure(Request2 call, @Nullable IOException ioe) {
        return ((RealCall) call).noteFailure(ioe);
    }

    @Override
    public Request2 newCall(RequestBuilder builder, Transport client) {
        return RealCall.newRealCall(builder, client, true);
    }

    @Override
    public Socket openSocket(ConnectionPool pool, Address address, StreamAllocation streamAllocation) {
        return pool.openSocket(address, streamAllocation);
    }
}
