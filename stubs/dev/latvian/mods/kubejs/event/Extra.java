// Stand-in for KubeJS's Extra: what an event's handlers may be filtered by (an id).
package dev.latvian.mods.kubejs.event;

public record Extra(String name) {
    public static final Extra ID = new Extra("id");
}
