/*
 * Encodes the same three pairs through each UrlEncodedFormEntity constructor, with the charset
 * given as a Charset, as a name or as null. It then compares the written body and the content
 * type. The pairs cover a space, an ampersand, a non-ASCII letter and a pair with no value.
 */
package form;

import static org.junit.Assert.assertEquals;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpEntity;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class UrlEncodedFormEntityTest {

    private static final List<BasicNameValuePair> PAIRS = Arrays.asList(
            new BasicNameValuePair("user_unique_id", "a b&c"),
            new BasicNameValuePair("name", "é"),
            new BasicNameValuePair("flag", null));

    /**
     * Writes the entity and checks the bytes written against its declared length. The body is read
     * as ASCII because the encoding leaves only ASCII bytes.
     */
    private static String body(HttpEntity entity) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        assertEquals(out.size(), entity.getContentLength());
        return out.toString(StandardCharsets.US_ASCII);
    }

    @Test
    public void encodesPairsWithAndWithoutACharset() throws Exception {
        for (HttpEntity entity : Arrays.asList(new UrlEncodedFormEntity(PAIRS, StandardCharsets.UTF_8),
                new UrlEncodedFormEntity(PAIRS, "UTF-8"))) {
            // A space becomes '+', '&' becomes %26, é becomes its two UTF-8 bytes, and a null
            // value leaves the name with no '='.
            assertEquals("user_unique_id=a+b%26c&name=%C3%A9&flag", body(entity));
            assertEquals("application/x-www-form-urlencoded; charset=UTF-8", entity.getContentType().getValue());
        }
        // Without one the body is encoded in Latin-1 and the content type names no charset.
        for (HttpEntity entity : Arrays.asList(new UrlEncodedFormEntity(PAIRS, (Charset) null),
                new UrlEncodedFormEntity(PAIRS, (String) null))) {
            assertEquals("user_unique_id=a+b%26c&name=%E9&flag", body(entity));
            assertEquals("application/x-www-form-urlencoded", entity.getContentType().getValue());
        }
    }
}
