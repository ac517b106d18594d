/*
 * Writes the name and class straight into the static IQfqModule.moduleMap, with no checks.
 */
package app.module.registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers the module class that serves a tab name.
 */
public class ModuleRegistry {

    public static void register(String name, Class moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
