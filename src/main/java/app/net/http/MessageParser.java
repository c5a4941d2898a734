package app.net.http;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpException;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.m_2;

import java.io.IOException;

/**
 * Reads one HTTP message of type T from an underlying source.
 */
public interface MessageParser<T extends m_2> {

    T parse() throws IOException, HttpException;

}
