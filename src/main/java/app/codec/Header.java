/*
 * Holds values decoded from a header. -1 marks a field that was not read, and readVersionHeader
 * sets only version.
 */
package app.codec;

public class Header {
	public int version = -1;
	public long timestamp = -1;
}
