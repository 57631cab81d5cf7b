// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One entity's value of an attribute: a base value and modifiers. */
public interface IAttributeInstance {
    IAttribute func_111123_a();

    double func_111125_b();

    void func_111128_a(double base);

    Collection func_111122_c();

    AttributeModifier func_111127_a(UUID id);

    void func_111121_a(AttributeModifier modifier);

    void func_111124_b(AttributeModifier modifier);

    double func_111126_e();

    /** The plain implementation. */
    class Impl implements IAttributeInstance {
        private final IAttribute attribute;
        private double base;
        private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

        /**
         * Unlike Minecraft's instance, this one has no attribute map to tell of base or modifier
         * changes, and it recomputes the value on each read instead of caching it.
         */
        public Impl(IAttribute attribute) {
            this.attribute = attribute;
            this.base = attribute.func_111110_b();
        }

        public IAttribute func_111123_a() {
            return attribute;
        }

        public double func_111125_b() {
            return base;
        }

        public void func_111128_a(double base) {
            this.base = base;
        }

        public Collection func_111122_c() {
            return new ArrayList<AttributeModifier>(modifiers.values());
        }

        public AttributeModifier func_111127_a(UUID id) {
            return modifiers.get(id);
        }

        public void func_111121_a(AttributeModifier modifier) {
            if (modifiers.containsKey(modifier.func_111167_a())) {
                throw new IllegalArgumentException("Modifier is already applied on this attribute!");
            }
            modifiers.put(modifier.func_111167_a(), modifier);
        }

        public void func_111124_b(AttributeModifier modifier) {
            modifiers.remove(modifier.func_111167_a());
        }

        public double func_111126_e() {
            double v = base;
            for (AttributeModifier m : modifiers.values()) {
                if (m.func_111169_c() == 0) v += m.func_111164_d();
            }
            double r = v;
            for (AttributeModifier m : modifiers.values()) {
                if (m.func_111169_c() == 1) r += v * m.func_111164_d();
            }
            for (AttributeModifier m : modifiers.values()) {
                if (m.func_111169_c() == 2) r *= 1.0D + m.func_111164_d();
            }
            return attribute.func_111109_a(r);
        }
    }
}
