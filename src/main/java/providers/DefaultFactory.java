/*
 * Shared factory whose create returns a new DefaultEntry, as a LogEntry, on every call.
 */
package providers;

import ca.DefaultEntry;

import ia.LogEntry;

import ja.EntryFactory;

public class DefaultFactory extends EntryFactory {
	public final static DefaultFactory INSTANCE = new DefaultFactory();

	@Override
	public LogEntry create() {
		return new DefaultEntry();
	}
}
