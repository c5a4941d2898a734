package app.net.exchange;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

/**
 * Encode requests and decode responses.
 */
public interface HttpCodec {
  /**
   * Returns an output stream where the request body can be streamed.
   */
  Sink createRequestBody(Request request, long contentLength) throws IOException;

  /**
   * Pushes buffered request bytes to the connection.
   */
  void flushRequest() throws IOException;

  /**
   * Called once the whole request, headers and any body, has been written.
   */
  void finishRequest() throws IOException;

  /** Read and return response headers. */
  Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  /** Returns a stream that reads the response body. */
  Source openResponseBody(Response response) throws IOException;

  /**
   * May be called from another thread to stop an exchange that is still in progress.
   */
  void cancel();

  /**
   * Return an estimate of the number of bytes remaining in the response body.
   */
  long reportedContentLength(Response response) throws IOException;

  /**
   * The connection that carries this exchange.
   */
  RealConnection getConnection();

  /**
   * Writes the request headers.
   */
  void writeRequestHeaders(Request request) throws IOException;
}
