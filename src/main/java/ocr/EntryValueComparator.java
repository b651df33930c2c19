/*
 * Orders map entries by their Integer values in ascending order and ignores the keys; an entry
 * with a null value throws NullPointerException.
 */
package ocr;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
	public static final EntryValueComparator INSTANCE = new EntryValueComparator();

	@Override
	public final int compare(Object a, Object b) {
		Map.Entry<String, Integer> firstEntry = (Map.Entry<String, Integer>) a;
		Map.Entry<String, Integer> secondEntry = (Map.Entry<String, Integer>) b;
		return (firstEntry.getValue()).compareTo(secondEntry.getValue());
	}
}
