/*
 * Sends one POST per call over HttpURLConnection, writing the body as UTF-8 JSON and reading the
 * whole answer into a string. Each call opens its own connection and always disconnects it in
 * finally, so calls share no connection. The only shared state is the timeout field, read when a
 * call starts, and the held SharedValue.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// The SDK's HTTP client: posts JSON to an address and hands back the answer; holds the shared value.
public final class ConfigClient {
    public static final String TAG = StringFog.decrypt("", "");
    public final SharedValue source;
    public boolean disabled;
    /**
     * Milliseconds, used as both the connect timeout and the read timeout of every later post.
     */
    public int timeout = 10000;

    public ConfigClient(SharedValue source) {
        this.source = source;
    }

    public String post(String address, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(this.timeout);
            connection.setReadTimeout(this.timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 becomes an IOException that carries the address and
            // the code, so the caller gets no body for such answers.
            if (code < 200 || code >= 300) {
                throw new IOException(address + StringFog.decrypt("", "") + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at end of stream. Decoding happens only after all bytes
            // are collected, so a UTF-8 character split across two buffers stays intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return answer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
