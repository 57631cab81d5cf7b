// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.util.MovementInput;
import net.minecraft.world.World;

/** The player this client controls: moved by its movement input. */
public class EntityPlayerSP extends AbstractClientPlayer {
    /** The keys that move this player. */
    public MovementInput field_71158_b = new MovementInput();

    public EntityPlayerSP(Minecraft mc, World world, GameProfile profile) {
        super(world, profile);
    }

    public void func_70636_d() {
        if (field_71158_b != null) {
            field_71158_b.func_78898_a();
            // Using an item does not slow this player here, unlike the host.
            field_70702_br = field_71158_b.field_78902_a;
            field_70701_bs = field_71158_b.field_78900_b;
            field_70703_bu = field_71158_b.field_78901_c;
            func_70095_a(field_71158_b.field_78899_d);
        }
        super.func_70636_d();
    }
}
