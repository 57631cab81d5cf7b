/*
 * Client-side texture that takes an image already in memory, passes it through an optional
 * IImageBuffer on a background thread, and uploads the result the first time the texture id is
 * requested after the image is ready. func_110551_a only starts that thread, while func_110552_b
 * and isTextureUploaded attempt the upload. The texture stays empty until the thread has stored an
 * image and one of those two methods is called.
 */
package com.telronex.CrystalMod.common.util.Email;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.renderer.IImageBuffer;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SideOnly(Side.CLIENT)
public class EmoticonImageData extends SimpleTexture
{
    private static final Logger logger = LogManager.getLogger();
    private static final AtomicInteger threadDownloadCounter = new AtomicInteger(0);
    private final BufferedImage imageUrl;
    private final IImageBuffer imageBuffer;
    private BufferedImage bufferedImage;
    private Thread imageThread;
    private boolean textureUploaded;
    private static final String __OBFID = "CL_00001049";

    public EmoticonImageData(BufferedImage image, ResourceLocation resourceLocation, IImageBuffer buffer)
    {
        super(resourceLocation);
        this.imageUrl = image;
        this.imageBuffer = buffer;
    }

    private void checkTextureUploaded()
    {
        // Uploads at most once, and only after the worker has stored an image.
        if (!this.textureUploaded && this.bufferedImage != null)
        {
            if (this.field_110568_b != null)
            {
                this.func_147631_c();
            }

            // super.func_110552_b() is called so the overridden getter does not loop back into
            // this check.
            TextureUtil.func_110987_a(super.func_110552_b(), this.bufferedImage);
            this.textureUploaded = true;
        }
    }

    @Override
	public int func_110552_b()
    {
        this.checkTextureUploaded();
        return super.func_110552_b();
    }

    public void setBufferedImage(BufferedImage image)
    {
        this.bufferedImage = image;
    }

    @Override
	public void func_110551_a(IResourceManager resourceManager) throws IOException
    {
        // A second call finds the thread already set and starts nothing.
        if (this.imageThread == null)
        {
            {
            	this.imageThread = new Thread("Texture Downloader #" + EmoticonImageData.threadDownloadCounter.incrementAndGet())
                {
                    private static final String __OBFID = "CL_00001050";
                    @Override
					public void run()
                    {
                            BufferedImage bufferedimage = EmoticonImageData.this.imageUrl;

                            if (EmoticonImageData.this.imageBuffer != null)
                            {
                                // If the buffer returns null, nothing is stored and no upload
                                // happens.
                                bufferedimage = EmoticonImageData.this.imageBuffer.func_78432_a(bufferedimage);
                            }

                            if (bufferedimage != null)
                            {
                                EmoticonImageData.this.setBufferedImage(bufferedimage);
                            }  
                    }
                };
                // As a daemon it does not keep the JVM running; the name set just below replaces
                // the numbered one.
                this.imageThread.setDaemon(true);
                this.imageThread.setName("Emoticon loader: " + this.imageUrl);
                this.imageThread.start();
            }
        }
    }

    public boolean isTextureUploaded()
    {
        // Calling this can itself perform the upload, so it returns true as soon as the image is
        // ready.
        this.checkTextureUploaded();
        return this.textureUploaded;
    }
}
