// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.minecraft.profiler.Profiler;

/** A living entity's AI tasks by priority (lower runs first and may interrupt higher). */
public class EntityAITasks {
    public List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();
    private final List<EntityAITaskEntry> executingTasks = new ArrayList<EntityAITaskEntry>();
    private final Profiler profiler;

    public EntityAITasks(Profiler profiler) {
        this.profiler = profiler;
    }

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    public void func_85156_a(EntityAIBase task) {
        Iterator<EntityAITaskEntry> it = field_75782_a.iterator();
        while (it.hasNext()) {
            EntityAITaskEntry e = it.next();
            if (e.field_75733_a == task) {
                if (executingTasks.remove(e)) task.func_75251_c();
                it.remove();
            }
        }
    }

    /** One tick: stops tasks that should not go on, starts those that may, updates the running ones. */
    public void func_75774_a() {
        // Minecraft reselects only every third tick, otherwise just dropping tasks that may not
        // continue.
        for (EntityAITaskEntry e : new ArrayList<EntityAITaskEntry>(field_75782_a)) {
            boolean running = executingTasks.contains(e);
            if (running) {
                if (canUse(e) && e.field_75733_a.func_75253_b()) continue;
                e.field_75733_a.func_75251_c();
                executingTasks.remove(e);
            }
            if (canUse(e) && e.field_75733_a.func_75250_a()) {
                // Minecraft starts the chosen tasks only after the whole selection pass.
                e.field_75733_a.func_75249_e();
                executingTasks.add(e);
            }
        }
        for (EntityAITaskEntry e : new ArrayList<EntityAITaskEntry>(executingTasks)) {
            e.field_75733_a.func_75246_d();
        }
    }

    /** Whether no running task of higher priority with a shared mutex bit blocks it (lower ones are interrupted). */
    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : new ArrayList<EntityAITaskEntry>(executingTasks)) {
            if (other == entry) continue;
            boolean compatible = (entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) == 0;
            if (entry.field_75731_b >= other.field_75731_b) {
                if (!compatible) return false;
            } else if (!compatible && !other.field_75733_a.func_75252_g()) {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public EntityAIBase field_75733_a;
        public int field_75731_b;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
