/*
 * Base writer state: a deque of char arrays, initially empty, and an int depth starting at zero.
 */
package app.codec5;

import kotlin.collections.ArrayDeque;

public class CharBufferWriter {
    public final ArrayDeque<char[]> buffer;
    public int depth;

    public CharBufferWriter() {
        this.buffer = new ArrayDeque<>();
    }
}
