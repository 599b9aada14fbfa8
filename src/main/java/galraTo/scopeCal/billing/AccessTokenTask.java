/*
 * Builds Google credentials from a JSON string held in memory, narrows them to a scope, refreshes
 * them to get an access token, and passes the token value to the callback. On an I/O failure it
 * logs the error and passes the exception message to the callback instead.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import app.util.logging.file.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;

// Exchanges service-account credentials JSON for an OAuth access token.
class AccessTokenTask implements Runnable {
    final BillingManager manager;
    final String credentialsJson;
    final ResultCallback callback;

    AccessTokenTask(BillingManager manager, String credentialsJson, ResultCallback callback) {
        this.manager = manager;
        this.credentialsJson = credentialsJson;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // getBytes uses the platform default charset. createScoped returns a new credentials
            // object, so the token fetched below carries the requested scope.
            OAuth2Credentials createScoped = GoogleCredentials.fromStream(new ByteArrayInputStream(this.credentialsJson.getBytes())).createScoped(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 55));
            createScoped.refreshIfExpired();
            // refreshAccessToken asks for a new token even if refreshIfExpired has just fetched
            // one. The value it returns is what the callback receives.
            AccessToken refreshAccessToken = createScoped.refreshAccessToken();
            this.callback.onSuccess(refreshAccessToken.getTokenValue());
        } catch (IOException e) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 55, new byte[]{}, new byte[]{}), e.getMessage());
            this.callback.onFail(e.getMessage());
        }
    }
}
