package npc;

import java.util.logging.Level;
import java.util.logging.Logger;

final class LogProvider {
    /**
     * An ErrorLog that writes to the java.util.logging logger named after the class.
     */
    static ErrorLog getLogger(Class<?> owner) {
        Logger logger = Logger.getLogger(owner.getName());
        return (message, error) -> logger.log(Level.SEVERE, message, error);
    }
}
