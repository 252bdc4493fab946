// Stand-in for KubeJS's EventJS: the base of the events handed to script handlers.
package dev.latvian.mods.kubejs.event;

public class EventJS {}
