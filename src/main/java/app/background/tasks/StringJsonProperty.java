package app.background.tasks;

/**
 * JsonProperty for a plain string field, read and written under one name.
 */
public final class StringJsonProperty extends JsonProperty {
    public StringJsonProperty(String str) {
        super(str, new ValueWriter(str), new ValueReader(str));
    }
}
