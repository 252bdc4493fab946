// Stand-in for KubeJS's KubeJSPlugin: what KubeJS calls on each plug-in named in
// kubejs.plugins.txt. A plug-in overrides the steps it takes part in.
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.script.BindingsEvent;

public abstract class KubeJSPlugin {
    public void registerEvents() {}

    public void registerBindings(BindingsEvent event) {}
}
