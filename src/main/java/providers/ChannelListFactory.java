/*
 * Shared factory whose create returns a new ChannelListEntry, as a LogEntry, on every call.
 */
package providers;

import ia.LogEntry;

import ja.EntryFactory;

public class ChannelListFactory extends EntryFactory {
	public final static ChannelListFactory INSTANCE = new ChannelListFactory();

	@Override
	public LogEntry create() {
		return new ca.ChannelListEntry();
	}
}
