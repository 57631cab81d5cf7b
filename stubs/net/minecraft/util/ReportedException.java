// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

/** An exception that carries a crash report. */
public class ReportedException extends RuntimeException {
    private final CrashReport report;

    /**
     * Cause and message stay empty; Minecraft takes both from the report.
     */
    public ReportedException(CrashReport report) {
        this.report = report;
    }

    public CrashReport func_71575_a() {
        return report;
    }
}
