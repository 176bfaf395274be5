package events;

/**
 * The state that the hint conditions and texts in app/template are evaluated on: two flags.
 */
public class Event {
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
