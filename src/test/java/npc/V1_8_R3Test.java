/*
 * Runs the shared version scenario against v1_8_R3 and its adapter.
 */
package npc;

class V1_8_R3Test extends VersionScenario {
    V1_8_R3Test() {
        super("v1_8_R3");
    }
}
