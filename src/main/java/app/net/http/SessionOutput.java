/*
 * Output counterpart of the session input contract: it writes byte slices, single bytes, strings
 * and buffered lines, flushes pending output, and exposes transport metrics; each write and flush
 * may throw IOException.
 */
package app.net.http;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io.HttpTransportMetrics;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.CharArrayBuffer;

import java.io.IOException;

public interface SessionOutput {

    void writeBytes(byte[] b, int off, int len) throws IOException;

    void writeByte(int b) throws IOException;

    void writeString(String s) throws IOException;

    void writeLine(CharArrayBuffer buffer) throws IOException;

    void flush() throws IOException;

    HttpTransportMetrics getMetrics();
}
