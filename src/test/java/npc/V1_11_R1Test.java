/*
 * Runs the shared version scenario against v1_11_R1 and its adapter.
 */
package npc;

class V1_11_R1Test extends VersionScenario {
    V1_11_R1Test() {
        super("v1_11_R1");
    }
}
