/*
 * Fans out each SenderListener call to every listener in the public list, in list order, with the
 * same arguments.
 */
package npc;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements SenderListener {
    public final List<SenderListener> listeners = new ArrayList<>();

    @Override
    public final void addRecord(Payload payload, Response response) {
        // There is no catch, so an exception from one listener skips the listeners after it.
        for (final SenderListener listener: listeners) {
            listener.addRecord(payload, response);
        }
    }

    @Override
    public final void addException(Payload payload, Exception e) {
        for (final SenderListener listener: listeners) {
            listener.addException(payload, e);
        }
    }
}
