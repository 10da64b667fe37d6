package net.ixredor;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import fb.j_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import nf.q;
import nf.v_2;
import nf.y_2;

/**
 * An implementation of the okhttp callback interface that delegates responsibility to another
 * callback. The purpose of this class is to record the network request metrics before
 * delegating control to the underlying callback.
 */
public final class InstrumentedCallback implements nf.e_2 {
  public final nf.e_2 callback;
  public final za.c_2 metrics;
  public final long startTime;
  public final j_2 timer;

  public InstrumentedCallback(nf.e_2 callback, eb.e_2 config, j_2 timer, long startTime) {
    this.callback = callback;
    // Each callback owns a fresh metrics object built from the given config.
    this.metrics = new za.c_2(config);
    this.startTime = startTime;
    this.timer = timer;
  }

  @Override
  public void onFailure(nf.d_2 call, IOException e) {
    // Request details are read from the call so that a failure before any response still reports
    // the URL and method.
    v_2 request = ((rf.e_2) call).y;
    if (request != null) {
      q url = request.a;
      if (url != null) {
        URL javaUrl;
        try {
          javaUrl = new URL(url.i);
        } catch (MalformedURLException e2) {
          // A URL the platform cannot parse is rethrown unchecked, so the delegate callback is not
          // reached.
          throw new RuntimeException(e2);
        }
        metrics.l(javaUrl.toString());
      }
      String method = request.b;
      if (method != null) {
        metrics.e(method);
      }
    }
    metrics.h(startTime);
    metrics.k(timer.a());
    MetricsReporter.report(metrics);
    this.callback.onFailure(call, e);
  }

  @Override
  public void onResponse(nf.d_2 call, y_2 response) {
    // Elapsed time is taken on arrival, before the response is handed to the delegate.
    long elapsedMicros = timer.a();
    FirebasePerfOkHttpClient.a(response, metrics, startTime, elapsedMicros);
    this.callback.onResponse(call, response);
  }
}
