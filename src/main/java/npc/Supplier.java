/*
 * A serializable source whose get returns an untyped Object.
 */
package npc;

import java.io.Serializable;

public interface Supplier extends Serializable {
   Object get();
}
