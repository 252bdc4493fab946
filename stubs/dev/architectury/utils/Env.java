// Stand-in for Architectury's Env: the side the game runs as.
package dev.architectury.utils;

public enum Env { CLIENT, SERVER }
