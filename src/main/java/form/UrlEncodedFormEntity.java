package form;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.utils.URLEncodedUtils;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity.ContentType;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity.StringEntity;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.NameValuePair;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.protocol.HTTP;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

/**
 * An entity composed of a list of url-encoded pairs. This is typically useful
 * while sending an HTTP POST request.
 *
 */
public class UrlEncodedFormEntity extends StringEntity {

    /**
     * Constructs a new {@link UrlEncodedFormEntity} with the list of parameters
     * in content, the given encoding and a fixed content type of
     * <code>application/x-www-form-urlencoded</code>.
     *
     * @param parameters the iterable collection of name value pair parameters for
     * the form (may not be null)
     * @param charset    encoding the parameters will be encoded with (may be
     * null, then the default charset is used)
     */
    public UrlEncodedFormEntity(final Iterable<? extends NameValuePair> parameters,
                                final Charset charset) {
        // The body is encoded with HTTP.DEF_CONTENT_CHARSET when charset is null. The
        // content type is always created from the argument as given, including when it is null.
        super(URLEncodedUtils.format(parameters, charset != null ? charset : HTTP.DEF_CONTENT_CHARSET),
                ContentType.create(URLEncodedUtils.CONTENT_TYPE, charset));
    }

    /**
     * Constructs a new {@link UrlEncodedFormEntity} with the list of parameters
     * in content, the given encoding and a fixed content type of
     * <code>application/x-www-form-urlencoded</code>.
     *
     * @param parameters the list of name value pair parameters for the form (may
     * not be null)
     * @param charset    name of encoding the parameters will be encoded with (may
     * be null, then the default charset is used)
     * @throws UnsupportedEncodingException if the charset is not supported
     */
    public UrlEncodedFormEntity(final List<? extends NameValuePair> parameters,
                                final String charset) throws UnsupportedEncodingException {
        // Same fallback as the Charset overload, applied by charset name. An unsupported name
        // surfaces as UnsupportedCharsetException from the formatting call.
        super(URLEncodedUtils.format(parameters,
                charset != null ? charset : HTTP.DEF_CONTENT_CHARSET.name()),
                ContentType.create(URLEncodedUtils.CONTENT_TYPE, charset));
    }

}
