/*
 * Cleans trace section names; for example, "a|b\nc" becomes "a b c".
 */
package tracing;

public final class SectionNameFormatter {

	// '|' and line breaks separate the fields of a trace record, so each becomes a space.
	public static String format(String name) {
		return name.replaceAll("[|\r\n]", " ");
	}
}
