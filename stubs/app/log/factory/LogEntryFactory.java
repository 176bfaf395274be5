// Stand-in for the JSON log library's factory of one entry type, as app.sync.EntryStore registers
// and calls it: each call makes a new entry.
package app.log.factory;

import ia.LogEntry;

public interface LogEntryFactory {
    LogEntry create();
}
