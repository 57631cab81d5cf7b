// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** A player's hunger: food level (0-20) and saturation. */
public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;

    /** Eats: adds food and saturation. */
    public void func_75122_a(int food, float saturation) {
        this.foodLevel = Math.min(food + foodLevel, 20);
        this.foodSaturationLevel = Math.min(foodSaturationLevel + food * saturation * 2.0F, foodLevel);
    }

    public int func_75116_a() {
        return foodLevel;
    }

    /** Whether the player is not full. */
    public boolean func_75121_c() {
        return foodLevel < 20;
    }

    public void func_75113_a(float exhaustion) {
        this.foodExhaustionLevel = Math.min(foodExhaustionLevel + exhaustion, 40.0F);
    }

    public void func_75114_a(int food) {
        this.foodLevel = food;
    }
}
