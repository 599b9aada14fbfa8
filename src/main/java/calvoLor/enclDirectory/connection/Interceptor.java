package calvoLor.enclDirectory.connection;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;
}
