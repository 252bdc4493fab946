// Stand-in for Minecraft's Identifier (class_2960): "namespace:path", minecraft by default.
package net.minecraft;

public final class class_2960 {
    private final String namespace, path;

    public class_2960(String id) {
        this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')),
             id.substring(id.indexOf(':') + 1));
    }

    /**
     * Throws IllegalArgumentException; the game throws its own InvalidIdentifierException, a
     * RuntimeException but not an IllegalArgumentException.
     */
    public class_2960(String namespace, String path) {
        // The game refuses characters outside these sets with an unchecked exception
        if (!namespace.matches("[a-z0-9_.-]*")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        if (!path.matches("[a-z0-9/._-]*")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2960 i && i.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
}
