/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * The route table of the app_identify module. In this app that module's routes are registered at
 * start by its initializers (RouterInitializer, PhoneOptimizeInitializer, through ModuleRegistry),
 * so there are no generated routes left to add here.
 */
public class IQfqModuleLoader$$app_identify {

    public void loadInto(Map<String, Class> moduleMap) {
    }
}
