/*
 * Carries one key code and handles it on arrival. The message is both payload and handler, and the
 * key travels as a 4-byte int. On receipt it finds the player for the current side, and if that
 * player's func_71045_bC stack holds an IKeyBound item, it passes that item the key.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.BackPacks.Super.IKeyBound;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class MessageKeyPressed implements IMessage, IMessageHandler<MessageKeyPressed, IMessage>
{
    private int keyPressed;

    public MessageKeyPressed()
    {
    }

    public MessageKeyPressed(int key)
    {
	keyPressed = key;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
	keyPressed = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
	buf.writeInt(keyPressed);
    }

    @Override
    public IMessage onMessage(MessageKeyPressed message, MessageContext ctx)
    {
    	EntityPlayer player = null;
	       // On the server the player comes from ctx.getServerHandler(); on the client the proxy
	       // supplies it.
	       if(FMLCommonHandler.instance().getEffectiveSide().isServer()) {
	   		player = ctx.getServerHandler().field_147369_b;
	       }else{
	        player = CrystalMod.proxy.getClientPlayer();
	       }

	       ItemStack stack = player != null ? player.func_71045_bC() : null;
	       if (player != null && stack != null && stack.func_77973_b() instanceof IKeyBound) {
	    	   // Only key 0 reaches doKeyBindingAction; any other value arrives and is ignored.
	    	   if(message.keyPressed == 0){
	    		   ((IKeyBound)stack.func_77973_b()).doKeyBindingAction(player, stack, message.keyPressed);
	    	   }  
	    }
    	// Returning null sends no reply message.
    	return null;
    }
}
