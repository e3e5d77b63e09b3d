package npc;

/**
 * Told of each payload a sender sent, with the response or the exception it met.
 */
public interface SenderListener {
    void addRecord(Payload payload, Response response);

    void addException(Payload payload, Exception exception);
}
