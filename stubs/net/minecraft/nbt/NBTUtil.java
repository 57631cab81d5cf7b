// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class NBTUtil {
    /** The profile stored in a compound (Name and Id), or null when it holds neither. */
    public static GameProfile func_152459_a(NBTTagCompound tag) {
        String name = tag.func_150297_b("Name", 8) ? tag.func_74779_i("Name") : null;
        UUID id = null;
        if (tag.func_150297_b("Id", 8)) {
            try {
                id = UUID.fromString(tag.func_74779_i("Id"));
            } catch (IllegalArgumentException e) {
                id = null;
            }
        }
        // The game also reads Properties and treats empty strings as absent.
        if (name == null && id == null) return null;
        return new GameProfile(id, name);
    }
}
