package npc;

import java.io.IOException;

/**
 * Sends a payload to the error-tracking endpoint and gives back its answer.
 */
public abstract class Notifier {
    public abstract Response send(Payload payload);

    public abstract void close() throws IOException;
}
