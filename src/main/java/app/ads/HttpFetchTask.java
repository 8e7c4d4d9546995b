/*
 * Fetches a URL once on the executor's thread and hands the outcome to deliverResult, which wraps
 * status, exception, body and headers in a DeferredDeepLinkTask and enqueues it. Each exit path
 * delivers once: success delivers the body, an IOException delivers the exception with no body,
 * and any other throwable delivers neither and is then rethrown.
 */
package app.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import common.Checks;

public final class HttpFetchTask implements Runnable {
    public final HttpCallback callback;
    public final NoOpService service;
    public final URL url;

    /**
     * uri is only checked with Checks.checkNotEmpty and is not stored; the request goes to url.
     */
    public HttpFetchTask(NoOpService service, String uri, URL url, HttpCallback callback) {
        this.service = service;
        Checks.checkNotEmpty(uri);
        this.url = url;
        this.callback = callback;
    }

    // Hands the response to a DeferredDeepLinkTask on the executor
    public final void deliverResult(int status, IOException error, byte[] data, Map headers) {
        ExecutorHolder executor = this.service.context.executor;
        AnalyticsContext.ensureInitialized(executor);
        DeferredDeepLinkTask task = new DeferredDeepLinkTask(this, status, error, data, headers);
        executor.enqueue(task);
    }

    @Override
    public final void run() {
        AnalyticsContext context = this.service.context;
        ExecutorHolder executor = context.executor;
        AnalyticsContext.ensureInitialized(executor);
        executor.verify();

        HttpURLConnection connection = null;
        Map<String, List<String>> headers = null;
        int status = 0;
        byte[] buffer;

        try {
            URLConnection openConnection = this.url.openConnection();

            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }

            connection = (HttpURLConnection) openConnection;
            connection.setDefaultUseCaches(false);
            context.getClass();
            connection.setConnectTimeout(60000);
            context.getClass();
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx response is delivered with its own status.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);

            // If getResponseCode throws, status stays 0 and headers stay null in the delivered
            // result.
            status = connection.getResponseCode();
            headers = connection.getHeaderFields();
            InputStream in = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                in = connection.getInputStream();
                byte[] buf = new byte[1024];
                while (true) {
                    int length = in.read(buf);
                    // The loop ends at end of stream, where read returns -1.
                    if (length <= 0) {
                        break;
                    }
                    baos.write(buf, 0, length);
                }
                buffer = baos.toByteArray();
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException exception) {
            if (connection != null) {
                connection.disconnect();
            }

            deliverResult(status, exception, null, headers);
            return;
        } catch (Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }

            deliverResult(status, null, null, headers);
            throw t;
        }

        // The success path disconnects and delivers the full body; a 204 yields an empty array.
        connection.disconnect();
        deliverResult(status, null, buffer, headers);
    }
}
