/*
 * Bundles a hash set and an array list; nothing keeps their contents in step.
 */
package npc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionHolder {
    public final Set uniqueSet = new HashSet();
    public final List orderedList = new ArrayList();

    public CollectionHolder() {
    }
}
