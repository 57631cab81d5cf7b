// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.crash;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/** A report of an error: what was being done, its cause and sections of details. */
public class CrashReport {
    private final String description;
    private final Throwable cause;
    private final List<CrashReportCategory> categories = new ArrayList<CrashReportCategory>();

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    /** A report of an error (the report a ReportedException carries is reused). */
    public static CrashReport func_85055_a(Throwable cause, String description) {
        if (cause instanceof net.minecraft.util.ReportedException) {
            return ((net.minecraft.util.ReportedException) cause).func_71575_a();
        }
        return new CrashReport(description, cause);
    }

    /** Adds a section of details. */
    public CrashReportCategory func_85058_a(String name) {
        CrashReportCategory category = new CrashReportCategory(name);
        categories.add(category);
        return category;
    }

    /** The whole report as text. */
    public String func_71502_e() {
        StringBuilder sb = new StringBuilder();
        // This text lacks the game's time, comment line and system details section.
        sb.append("---- Minecraft Crash Report ----\n\nDescription: ").append(description).append("\n\n");
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        sb.append(trace).append('\n');
        for (CrashReportCategory category : categories) {
            category.appendTo(sb);
        }
        return sb.toString();
    }
}
