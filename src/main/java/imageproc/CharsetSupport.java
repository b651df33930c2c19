package imageproc;

import strings.StringTable;

import java.nio.charset.Charset;

public final class CharsetSupport {
	
	/**
	 * Read once when the class loads; later changes to the default charset go unseen.
	 */
	public static final String defaultCharsetName = Charset.defaultCharset().name();

	/** Whether the platform default charset matches one of two looked-up charset names. */
	public static final boolean usesLegacyCharset =
			StringTable.get(6761).equalsIgnoreCase(defaultCharsetName) ||
			StringTable.get(6762).equalsIgnoreCase(defaultCharsetName);

}
