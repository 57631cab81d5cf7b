// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute: operation 0 adds, 1 adds amount x base, 2 multiplies by 1 + amount. */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;
    /** Whether the modifier is written with the entity's attributes. */
    private boolean isSaved = true;

    public AttributeModifier(String name, double amount, int operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        // The game rejects an empty name or operation outside 0..2; this doesn't.
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() {
        return id;
    }

    public int func_111169_c() {
        return operation;
    }

    public double func_111164_d() {
        return amount;
    }

    /** Sets whether the modifier is saved; returns it. */
    public AttributeModifier func_111168_a(boolean saved) {
        this.isSaved = saved;
        return this;
    }

    public boolean equals(Object o) {
        return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id);
    }

    public int hashCode() {
        return id.hashCode();
    }
}
