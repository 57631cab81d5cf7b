// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client;

/** A world save that cannot be converted or read. */
public class AnvilConverterException extends Exception {
    public AnvilConverterException(String message) {
        super(message);
    }
}
