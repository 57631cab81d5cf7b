// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDir;
    private final String modid;

    public FMLPreInitializationEvent(File configDir, String modid) {
        this.configDir = configDir;
        this.modid = modid;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }

    /** config/MODID.cfg */
    public File getSuggestedConfigurationFile() {
        return new File(configDir, modid + ".cfg");
    }

    /** The jar or class folder the mod was loaded from (here all mods share the build's one). */
    public File getSourceFile() {
        try {
            return new File(FMLPreInitializationEvent.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            return new File(".").getAbsoluteFile();
        }
    }
}
