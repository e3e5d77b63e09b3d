/*
 * Runs the shared version scenario against v1_19_R1 and its adapter.
 */
package npc;

class V1_19_R1Test extends VersionScenario {
    V1_19_R1Test() {
        super("v1_19_R1");
    }
}
