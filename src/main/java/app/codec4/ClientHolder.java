/*
 * Builds one j4.c_2 client from an Android context at construction and keeps a shared AtomicLong,
 * starting at -1, that FailureSetter overwrites.
 */
package app.codec4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class ClientHolder {
  public final j4.c_2 client;
  public final AtomicLong lastValue = new AtomicLong(-1L);

  public ClientHolder(Context context) {
    h4.v_2 req = new h4.v_2(hhk.g_2.a(12091));
    this.client =
        new j4.c_2(
            context, null, j4.c_2.k, req, f4.e_2.a_2.c);
  }
}
