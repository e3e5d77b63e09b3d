/*
 * Runs the shared version scenario against v1_16_R2 and its adapter.
 */
package npc;

class V1_16_R2Test extends VersionScenario {
    V1_16_R2Test() {
        super("v1_16_R2");
    }
}
