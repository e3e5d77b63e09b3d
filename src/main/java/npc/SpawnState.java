/*
 * Three spawn lifecycle states: not yet spawned, spawned and destroyed.
 */
package npc;

enum SpawnState {
    NOT_SPAWNED,
    SPAWNED,
    DESTROYED
}
