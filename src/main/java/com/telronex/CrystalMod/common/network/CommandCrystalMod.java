/*
 * Root command named cm, whose constructor registers the CmdTag, CmdTranslate and CmdDownloadJSon
 * subcommands with the DefaultCommand base.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.common.util.commands.DefaultCommand;

public class CommandCrystalMod extends DefaultCommand {

	public CommandCrystalMod() {
		this.registerCommand(new CmdTag());
		this.registerCommand(new CmdTranslate());
		this.registerCommand(new CmdDownloadJSon());
	}
	
	@Override
	public String func_71517_b() {
		return "cm";
	}

}
