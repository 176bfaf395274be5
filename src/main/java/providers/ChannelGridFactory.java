/*
 * Shared factory whose create returns a new ChannelGridEntry, as a LogEntry, on every call.
 */
package providers;

import ia.LogEntry;

import ja.EntryFactory;

public class ChannelGridFactory extends EntryFactory {
	public final static ChannelGridFactory INSTANCE = new ChannelGridFactory();

	@Override
	public LogEntry create() {
		return new ca.ChannelGridEntry();
	}
}
