/*
 * Generic contract producing one Apache HttpMessage subtype per parse call, failing with
 * IOException or HttpException.
 */
package app.net.http;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpException;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpMessage;

import java.io.IOException;

public interface MessageParser<T extends HttpMessage> {

    T parse() throws IOException, HttpException;

}
