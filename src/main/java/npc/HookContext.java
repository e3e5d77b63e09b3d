package npc;

/**
 * What a hook into another plug-in is built with: the plug-in that uses it.
 */
interface HookContext {
}
