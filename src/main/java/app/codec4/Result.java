package app.codec4;

/**
 * Values copied from a {@link Holder}.
 */
public final class Result {
    public final Settings key;
    public final Integer  count;
    public final Sample   payload;

    public Result(Holder holder) {
        // Copies references from holder at construction; later holder reassignments are not seen.
        key = holder.first;
        count = holder.count;
        payload = holder.extra;
    }
}
