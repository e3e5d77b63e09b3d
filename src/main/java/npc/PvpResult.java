package npc;

/**
 * What the rules say of a hit between two players; FAIL_OVERRIDE lets through a hit that a region denies.
 */
enum PvpResult {
    SUCCESS, FAIL, FAIL_OVERRIDE
}
