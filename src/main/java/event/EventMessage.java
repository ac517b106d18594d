/*
 * An immutable pair of a name and a value, both set once in the constructor; data may be null when
 * a message carries no value.
 */
package event;

/**
 * A message posted on the app's event bus (org.greenrobot.eventbus): a name such as
 * "REFRESH_RECORD_DATA" and an optional value.
 */
public class EventMessage {

    public final String message;
    public final Object data;

    public EventMessage(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
