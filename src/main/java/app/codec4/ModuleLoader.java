/*
 * Gathers per-module details at construction, including a module version and two tasks started
 * through q7.g_2.a().b, and offers a nearest-rank percentile and a 30-second check per BodyType.
 */
package app.codec4;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ModuleLoader {

  public static final ActivityDismissAction moduleNames =
      new ActivityDismissAction(
          new Object[] {hhk.g_2.a(17500), hhk.g_2.a(17501)});

  public final HashMap lastSeen = new HashMap();
  public final HashMap counts = new HashMap();
  public final String packageName;
  public final String appVersion;
  public final q7.m_2 clock;
  public final BatchRequest config;
  public final String moduleName;
  public final T4.M_2 idTask;
  public final T4.M_2 versionTask;
  public final int moduleVersion;

  public ModuleLoader(Context context, q7.m_2 clock, BatchRequest config, String moduleName) {
    this.packageName = context.getPackageName();
    this.appVersion = q7.c_2.a(context);
    this.clock = clock;
    this.config = config;
    this.moduleName = moduleName;
    this.idTask = q7.g_2.a().b(new ConfigFetchTask(moduleName));
    this.versionTask = q7.g_2.a().b((Callable) clock::a);
    // A name absent from moduleNames gives -1 without calling DynamiteModule.
    this.moduleVersion = moduleNames.containsKey(moduleName) ? DynamiteModule.d(context, (String) moduleNames.get(moduleName), false) : -1;
  }

  public static long percentile(ArrayList latencies, double percentile) {
    // Nearest rank on a list the caller keeps ascending: 10 items at 90 give ceil(9.0)-1 = 8;
    // percentile 0 clamps to index 0; an empty list throws IndexOutOfBoundsException.
    return ((Long) latencies.get(Math.max((int) Math.ceil(percentile / 100.0D * latencies.size()) - 1, 0))).longValue();
  }

  public final String fetchId() {
    // If idTask.q() is false, the lookup ConfigFetchTask runs is made again on the calling thread.
    return this.idTask.q() ? (String) this.idTask.m() : h4.n_2.c.a(this.moduleName);
  }

  public final boolean isRateLimitExpired(BodyType type, long latencyMillis) {
    // True when the type has no stored value or the argument exceeds it by over 30000 ms: a stored
    // 1000 gives false at 31000 and true at 31001.
    return this.lastSeen.get(type) == null || latencyMillis - ((Long) this.lastSeen.get(type)).longValue() > TimeUnit.SECONDS.toMillis(30L);
  }

  public static CountryFragment currentLoader = null;
}
