/*
 * Plain holder of five longs, all zero until callers set them.
 */
package app.measurement;

/**
 * Holds five long values.
 */
public final class TimingStats {
   public long count;

   public long total;

   public long max;

   public long startTime;
   public long endTime;

   public TimingStats() {
   }
}
