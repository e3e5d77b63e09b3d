/*
 * Runs the shared version scenario against v1_16_R3 and its adapter.
 */
package npc;

class V1_16_R3Test extends VersionScenario {
    V1_16_R3Test() {
        super("v1_16_R3");
    }
}
