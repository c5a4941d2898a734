/*
 * Generic contract that writes one Apache HttpMessage subtype, signalling I/O or HTTP protocol
 * failures by exception.
 */
package app.net.http;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpException;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpMessage;

import java.io.IOException;

public interface MessageWriter<T extends HttpMessage> {

    void write(T message) throws IOException, HttpException;

}
