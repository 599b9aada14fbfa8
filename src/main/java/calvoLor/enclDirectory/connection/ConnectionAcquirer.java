package calvoLor.enclDirectory.connection;

import java.io.IOException;

import javax.annotation.Nullable;

public interface ConnectionAcquirer {
    public static final ConnectionAcquirer NONE = new NoOpConnectionAcquirer();

    @Nullable
    Transport acquire(@Nullable Route route, Response response) throws IOException;
}
