package npc;

/**
 * Writes a payload as JSON and reads the endpoint's answer back into a Result.
 */
public interface JsonSerializer {
    String toJson(Payload payload);

    Result validate(String json);
}
