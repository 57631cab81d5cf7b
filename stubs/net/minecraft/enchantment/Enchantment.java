// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.enchantment;

/** A kind of enchantment, registered by id in field_77331_b. */
public class Enchantment {
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public static final Enchantment field_77338_j = new Enchantment(16, "damage.all");
    public static final Enchantment field_77337_m = new Enchantment(19, "knockback");
    public static final Enchantment field_77334_n = new Enchantment(20, "fire");
    public static final Enchantment field_77348_q = new Enchantment(33, "untouching");
    public static final Enchantment field_77346_s = new Enchantment(35, "lootBonusDigger");
    public static final Enchantment field_77345_t = new Enchantment(48, "arrowDamage");
    public static final Enchantment field_77344_u = new Enchantment(49, "arrowKnockback");
    public static final Enchantment field_77343_v = new Enchantment(50, "arrowFire");
    public static final Enchantment field_77342_w = new Enchantment(51, "arrowInfinite");

    public final int field_77352_x;
    protected String field_77350_z;

    /**
     * Takes a name, unlike the game's constructor, which takes id, weight and enchantment type;
     * the name is set separately there.
     */
    protected Enchantment(int id, String name) {
        if (field_77331_b[id] != null) {
            throw new IllegalArgumentException("Duplicate enchantment id!");
        }
        this.field_77352_x = id;
        this.field_77350_z = name;
        field_77331_b[id] = this;
    }

}
