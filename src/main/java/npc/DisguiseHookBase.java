package npc;

/**
 * Base of the hooks into other plug-ins.
 */
abstract class DisguiseHookBase {
    final HookContext context;

    DisguiseHookBase(HookContext context) {
        this.context = context;
    }
}
