package galraTo.scopeCal.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BillingTokenFlowTest {
    private final MockWebServer tokenServer = new MockWebServer();
    private final BlockingQueue<String> answers = new ArrayBlockingQueue<>(2);
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onFail(String failCode) {
            answers.add("fail " + failCode);
        }

        @Override
        public void onSuccess(String successCode) {
            answers.add("token " + successCode);
        }
    };

    @Before
    public void setUp() throws Exception {
        tokenServer.start();
    }

    @After
    public void tearDown() throws Exception {
        tokenServer.shutdown();
    }

    private BillingManager manager(String credentialsJson) {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        return new BillingManager(activity, new ArrayList<String>(), new ArrayList<String>(), credentialsJson);
    }

    private String credentials() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String key = "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n";
        return new JSONObject()
                .put("type", "service_account")
                .put("client_email", "billing@example.iam.gserviceaccount.com")
                .put("client_id", "1")
                .put("private_key_id", "k1")
                .put("private_key", key)
                .put("token_uri", tokenServer.url("/token").toString())
                .toString();
    }

    @Test
    public void serviceAccountCredentialsAreExchangedForAnAccessToken() throws Exception {
        for (int i = 0; i < 2; i++) {
            tokenServer.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"access_token\":\"ya29.test\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"));
        }

        manager(credentials()).consumePurchase("inapp", callback);
        assertEquals("token ya29.test", answers.poll(10, TimeUnit.SECONDS));
        RecordedRequest request = tokenServer.takeRequest();
        assertEquals("/token", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("grant_type=urn%3Aietf%3Aparams%3Aoauth%3Agrant-type%3Ajwt-bearer"));
    }

    @Test
    public void aRefusedTokenRequestIsReportedAsAFailure() throws Exception {
        tokenServer.enqueue(new MockResponse().setResponseCode(401).setHeader("Content-Type", "application/json")
                .setBody("{\"error\":\"invalid_grant\"}"));

        manager(credentials()).consumePurchase("inapp", callback);
        String answer = answers.poll(10, TimeUnit.SECONDS);
        assertTrue(answer, answer.startsWith("fail ") && answer.contains("401"));
    }
}
