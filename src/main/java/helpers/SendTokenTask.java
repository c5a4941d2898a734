/*
 * doInBackground builds a form body from the pairs, POSTs it over HttpURLConnection and reads the
 * whole reply as UTF-8 text; onPostExecute then runs on the main thread with that text or null.
 * Every exception is logged and turned into a null reply, so callers learn of failure only through
 * the listener.
 */
package helpers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import form.UrlEncodedFormEntity;

/**
 * Posts name/value pairs form-encoded to a url in the background. The listener, when given, gets
 * the server's reply (null when the post failed); showReply also shows the reply in a toast.
 */
public class SendTokenTask extends AsyncTask<Void, Void, String> {

    public interface Listener {
        void onReply(String reply);
    }

    private final Listener listener;
    private final Context context;
    private final String url;
    private final List<NameValuePair> pairs;
    private final boolean showReply;

    public SendTokenTask(Listener listener, Context context, String url, List<NameValuePair> pairs, boolean showReply) {
        this.listener = listener;
        // Holds the application context, not the caller's, so the toast can still be shown after
        // the calling screen is gone and the task does not keep that screen alive.
        this.context = context.getApplicationContext();
        this.url = url;
        this.pairs = pairs;
        this.showReply = showReply;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            // Encodes the pairs as UTF-8 form data; its content type becomes the request header
            // below.
            UrlEncodedFormEntity form = new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Output must be enabled before getOutputStream, which otherwise throws.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", form.getContentType().getValue());
            // Closing the stream ends the body; getInputStream then sends the request and throws
            // on an error status, which lands in the catch.
            try (OutputStream out = connection.getOutputStream()) {
                form.writeTo(out);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies the reply in 4096-byte chunks until read returns -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) != -1; ) reply.write(buffer, 0, n);
            }
            return reply.toString("UTF-8");
        } catch (Exception e) {
            Log.d("SendTokenTask", "Post to " + url + " failed", e);
            return null;
        } finally {
            // Runs on success and failure alike, releasing the connection.
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(String reply) {
        // A null reply shows no toast but still reaches the listener.
        if (showReply && reply != null) {
            Toast.makeText(context, reply, Toast.LENGTH_SHORT).show();
        }
        if (listener != null) {
            listener.onReply(reply);
        }
    }
}
