package net.ixredor;

import fb.j_2;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * This class decorates a given ResponseHandler. It records metrics about the response of the
 * request and then delegates the handling to the wrapped handler.
 * @param <T> the type of value returned from the ResponseHandler.
 */
public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

  public final za.c_2 metrics;
  public final j_2 timer;
  public final ResponseHandler<? extends T> delegate;

  public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate,
      j_2 timer, za.c_2 metrics) {
    this.delegate = delegate;
    this.timer = timer;
    this.metrics = metrics;
  }

  /**
   * Records metadata related to the response of a given HTTP request, then delegates to
   * {@link ResponseHandler#handleResponse(HttpResponse)}.
   */
  @Override
  public T handleResponse(final HttpResponse response)
      throws IOException {

    // The elapsed time is taken first so the measurement excludes the delegate's own handling.
    metrics.k(timer.a());
    metrics.f(response.getStatusLine().getStatusCode());

    // Length and type come from response headers and may be absent; absent values are left
    // unrecorded.
    Long responseContentLength = MetricsReporter.getContentLength(response);
    if (responseContentLength != null) {
      metrics.j(responseContentLength.longValue());
    }

    String responseContentType = MetricsReporter.getContentType(response);
    if (responseContentType != null) {
      metrics.i(responseContentType);
    }

    // Metrics are completed before delegating, so a failure in the delegate is not reflected in
    // them.
    metrics.c();

    return delegate.handleResponse(response);
  }
}
