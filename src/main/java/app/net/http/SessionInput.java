/*
 * Input contract for a session: single-byte reads, bulk reads into an array slice, and line reads
 * into a CharArrayBuffer, plus transport metrics; every read may throw IOException, and a timed
 * availability check is deprecated.
 */
package app.net.http;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io.HttpTransportMetrics;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.CharArrayBuffer;

import java.io.IOException;

public interface SessionInput {

    int read() throws IOException;

    int readBytes(byte[] b, int off, int len) throws IOException;

    int readLine(CharArrayBuffer buffer) throws IOException;

    HttpTransportMetrics getMetrics();

    @Deprecated
    boolean isDataAvailable(int timeout) throws IOException;
}
