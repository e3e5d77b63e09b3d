/*
 * Runs the shared version scenario against v1_18_R1 and its adapter.
 */
package npc;

class V1_18_R1Test extends VersionScenario {
    V1_18_R1Test() {
        super("v1_18_R1");
    }
}
