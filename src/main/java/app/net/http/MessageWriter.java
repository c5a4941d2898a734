package app.net.http;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpException;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.m_2;

import java.io.IOException;

/**
 * Writes one HTTP message of type T to an underlying destination.
 */
public interface MessageWriter<T extends m_2> {

    void write(T message) throws IOException, HttpException;

}
