package npc;

final class MessageFormatter {
    /**
     * Turns each & colour or format code into the section sign the client reads, e.g. "&cHi" into "§cHi".
     */
    static String format(String message) {
        return message.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}
