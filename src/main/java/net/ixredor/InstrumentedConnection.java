/*
 * Wraps one HttpURLConnection and forwards each call to it, passing what it learns to a shared
 * metrics object along the way. Whichever of connect or recordRequestMethod runs first starts the
 * clock and stores startTime, and the first response code or message call stores responseTime.
 * Body streams are handed back as InstrumentedInputStream or InstrumentedOutputStream built on the
 * same metrics and timer, so those objects keep using them while the caller reads or writes. When
 * a wrapped call inside a try throws IOException, the timer value goes to metrics.k, the metrics
 * go to MetricsReporter.report, and the same exception is rethrown.
 */
package net.ixredor;

import fb.j_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import vb.r_2;

/**
 * An instrumenting wrapper class that decorates an HttpUrlConnection. When the backing
 * HttpUrlConnection is used normally, {@link InstrumentedConnection} records metrics about the
 * request; failed requests are reported via {@link MetricsReporter}.
 */
public final class InstrumentedConnection {
  public static final ya.a_2 LOGGER = ya.a_2.d();
  public final HttpURLConnection connection;
  public final za.c_2 metrics;
  /**
   * -1 means the clock has not been started yet; connect and recordRequestMethod both test it, so
   * the start is taken once, by whichever of them runs first.
   */
  public long startTime = -1;
  /**
   * Stays -1 until the first getResponseCode or getResponseMessage call stores the timer value;
   * later calls leave it unchanged.
   */
  public long responseTime = -1;
  public final j_2 timer;

  public InstrumentedConnection(HttpURLConnection connection, j_2 timer, za.c_2 metrics) {
    this.connection = connection;
    this.metrics = metrics;
    this.timer = timer;
    // The URL is passed to metrics once, at construction, before any request is made.
    metrics.l(connection.getURL().toString());
  }

  /**
   * Wraps {@link HttpURLConnection#getContent(Class[])}
   */
  
  public Object getContent(Class[] classes) throws IOException {
    recordRequestMethod();
    metrics.f(connection.getResponseCode());
    Object content = null;
    try {
      content = connection.getContent(classes);
    } catch (IOException e) {
      metrics.k(timer.a());
      MetricsReporter.report(metrics);
      throw e;
    }
    // A stream result is left open and wrapped together with metrics and timer. Any other object
    // is already complete, so its content length, the timer value and metrics.c() are applied at
    // once.
    if (content instanceof InputStream) {
      metrics.i(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metrics, timer);
    } else {
      metrics.i(connection.getContentType());
      metrics.j(connection.getContentLength());
      metrics.k(timer.a());
      metrics.c();
    }

    return content;
  }

  /**
   * Wraps {@link HttpURLConnection#connect()}
   */
  
  public void connect() throws IOException {
    // Checked so that a second connect keeps the original startTime.
    if (startTime == -1) {
      timer.c();
      startTime = timer.x;
      metrics.h(startTime);
    }
    try {
      connection.connect();
    } catch (IOException e) {
      metrics.k(timer.a());
      MetricsReporter.report(metrics);
      throw e;
    }

  }

  /**
   * Equality and hashing follow the wrapped connection, so a wrapper compares equal to the
   * connection it wraps.
   */
  @Override
  public boolean equals(Object o) {
    return connection.equals(o);
  }

  /**
   * Wraps {@link HttpURLConnection#getContent()}
   */
  
  public Object getContent() throws IOException {
    recordRequestMethod();
    metrics.f(connection.getResponseCode());
    Object content = null;
    try {
      content = connection.getContent();
    } catch (IOException e) {
      metrics.k(timer.a());
      MetricsReporter.report(metrics);
      throw e;
    }

    if (content instanceof InputStream) {
      metrics.i(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metrics, timer);
    } else {
      metrics.i(connection.getContentType());
      metrics.j(connection.getContentLength());
      metrics.k(timer.a());
      metrics.c();
    }

    return content;
  }

  /**
   * Wraps {@link HttpURLConnection#getErrorStream()}
   */
  
  public InputStream getErrorStream() {
    // This reader declares no IOException. A failure to read the response code is only logged, and
    // the error stream is still returned.
    recordRequestMethod();
    try {
      metrics.f(connection.getResponseCode());
    } catch (IOException ioe) {
      LOGGER.a("IOException thrown trying to obtain the response code");
    }
    InputStream result = connection.getErrorStream();
    // HttpURLConnection returns null when there is no error body, so a null result is passed
    // through without being wrapped.
    if (result != null) {
      result = new InstrumentedInputStream(result, metrics, timer);
    }
    return result;
  }

  /**
   * Wraps {@link HttpURLConnection#getInputStream()}
   */
  
  public InputStream getInputStream() throws IOException {
    recordRequestMethod();
    metrics.f(connection.getResponseCode());
    // The content type is passed to metrics before the body stream is opened.
    metrics.i(connection.getContentType());
    InputStream inputStream = null;
    try {
      inputStream = connection.getInputStream();
    } catch (IOException e) {
      metrics.k(timer.a());
      MetricsReporter.report(metrics);
      throw e;
    }
    if (inputStream != null) {
      inputStream = new InstrumentedInputStream(inputStream, metrics, timer);
    }

    return inputStream;
  }

  /**
   * Wraps {@link HttpURLConnection#getOutputStream()}
   */
  
  public OutputStream getOutputStream() throws IOException {
    // Does not call recordRequestMethod, so opening a request body by itself sets no start time
    // and no method.
    OutputStream result = null;
    try {
      result = connection.getOutputStream();
    } catch (IOException e) {
      metrics.k(timer.a());
      MetricsReporter.report(metrics);
      throw e;
    }
    if (result != null) {
      result = new InstrumentedOutputStream(result, metrics, timer);
    }

    return result;
  }

  /**
   * Wraps {@link HttpURLConnection#getResponseCode()}
   */
  
  public int getResponseCode() throws IOException {
    recordRequestMethod();
    // Record the time until the response started, only once
    if (responseTime == -1) {
      responseTime = timer.a();
      r_2.a_2 builder = metrics.E;
      builder.q();
      gb.h_2.M((gb.h_2) builder.y, responseTime);
    }
    int responseCode;
    try {
      responseCode = connection.getResponseCode();
    } catch (IOException e) {
      metrics.k(timer.a());
      MetricsReporter.report(metrics);
      throw e;
    }

    // Only a code that was read successfully reaches metrics.f; on IOException the report path
    // runs instead.
    metrics.f(responseCode);

    return responseCode;
  }

  /**
   * Wraps {@link HttpURLConnection#getResponseMessage()}
   */
  
  public String getResponseMessage() throws IOException {
    recordRequestMethod();
    // Record the time until the response started, only once
    if (responseTime == -1) {
      responseTime = timer.a();
      r_2.a_2 builder = metrics.E;
      builder.q();
      gb.h_2.M((gb.h_2) builder.y, responseTime);
    }
    String responseMessage;
    try {
      responseMessage = connection.getResponseMessage();
      // The code is read after the message, inside the same try, so a failure in either one goes
      // through the report path.
      metrics.f(connection.getResponseCode());
    } catch (IOException e) {
      metrics.k(timer.a());
      MetricsReporter.report(metrics);
      throw e;
    }

    return responseMessage;
  }

  
  @Override
  public int hashCode() {
    return connection.hashCode();
  }

  /**
   * Records the request start time on first use and the HTTP Method. The URLConnection returns
   * null instead of the method unless it's been set. This function translates this to either POST
   * in the case the doOutput flag is 'true' or GET by default.
   */
  public void recordRequestMethod() {
    if (startTime == -1) {
      timer.c();
      startTime = timer.x;
      metrics.h(startTime);
    }
    // Example: a connection with setDoOutput(true) whose method was never set gives null here and
    // is recorded as POST; with neither set, it is recorded as GET.
    String method = connection.getRequestMethod();
    if (method != null) {
      metrics.e(method);
    } else if (connection.getDoOutput()) {
      metrics.e("POST");
    } else {
      metrics.e("GET");
    }
  }

  /**
   * Returns the wrapped connection's text form, not one for this wrapper.
   */
  @Override
  public String toString() {
    return connection.toString();
  }
}
