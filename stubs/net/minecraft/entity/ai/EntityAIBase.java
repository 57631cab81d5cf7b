// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

/** One AI behaviour; EntityAITasks starts, runs and stops it. Tasks sharing a mutex bit exclude each other. */
public abstract class EntityAIBase {
    private int mutexBits;

    /** Whether the task should start. */
    public abstract boolean func_75250_a();

    /** Whether a running task should go on. */
    public boolean func_75253_b() {
        return func_75250_a();
    }

    public boolean func_75252_g() {
        return true;
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_75248_a(int bits) {
        this.mutexBits = bits;
    }

    public int func_75247_h() {
        return mutexBits;
    }
}
