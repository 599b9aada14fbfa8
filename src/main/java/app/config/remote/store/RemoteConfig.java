package app.config.remote.store;

/**
 * Remote ad setting: whether the banner cooldown starts only later (not at banner setup). The remote key is a
 * hidden string not known here, so it answers its default.
 */
public class RemoteConfig {

    public static boolean isBusy() {
        return false;
    }
}
