/*
 * Builds a static registry of text codes that map to emoticon icons and textures. init clears the
 * shared emots list, adds codes of the form [Abc|n] for n from 1 to 255 that point at 16x16 cells
 * of one bundled sprite sheet, then scans an Emoji folder under the mods directory. Each subfolder
 * or .zip/.jar archive there becomes an EmoticonPack in emotPacks. An optional info.txt in the
 * pack is parsed into a settings map, and each PNG is registered with the client texture manager
 * and added as codes [:name:|n] for n from 0 to 255. Both emots and emotPacks are static, so every
 * caller and every constructed handler shares the same data.
 */
package com.telronex.CrystalMod.common.util.Email;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.comp.FakeIcon;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.DefaultResourcePack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;

import org.apache.commons.io.FilenameUtils;

public class EmoticonHandler {

	/**
	 * Flat list of every registered code, searched by linear scan. Built-in codes alone add 57
	 * icons times 255 suffixes, which is 14535 entries, and each pack image adds 256 more.
	 */
	public static List<Emoticon> emots = new ArrayList<Emoticon>();
	/**
	 * Keyed by the pack file name without its extension. The first pack stored under a name is
	 * kept, because readZipFile only puts a key that is absent.
	 */
	public static Map<String, EmoticonPack> emotPacks = new HashMap<String, EmoticonHandler.EmoticonPack>();
	/**
	 * Sprite sheet texture that constructors fall back to when they are given an icon but no
	 * texture.
	 */
	public static ResourceLocation icons = new ResourceLocation("crystalmod", "textures/gui/Email/emoticons.png");

	/**
	 * Rebuilds the shared static list, so constructing a second handler reloads everything.
	 */
	public EmoticonHandler() {
		init();
	}
	
	/**
	 * Only emots is cleared here; emotPacks keeps the pack objects created by an earlier call.
	 */
	public static void init(){
		emots.clear();
		
		// Each sheet icon is a 16x16 cell at pixel offset (x, y). For example, (96,32) is column
		// 6, row 2, counting from zero.
		IIcon blz = FakeIcon.createSheetIcon(0,0,16,16);
		IIcon csp = FakeIcon.createSheetIcon(16,0,16,16);
		IIcon cre = FakeIcon.createSheetIcon(64,0,16,16);
		IIcon edm = FakeIcon.createSheetIcon(96,0,16,16);
		IIcon ght = FakeIcon.createSheetIcon(112,0,16,16);
		IIcon mgc = FakeIcon.createSheetIcon(128,0,16,16);
		IIcon slf = FakeIcon.createSheetIcon(192,0,16,16);
		IIcon skl = FakeIcon.createSheetIcon(208,0,16,16);
		IIcon spi = FakeIcon.createSheetIcon(0,16,16,16);
		IIcon zom = FakeIcon.createSheetIcon(48,16,16,16);
		IIcon wch = FakeIcon.createSheetIcon(96,32,16,16);
		IIcon cgl = FakeIcon.createSheetIcon(0,48,16,16);
		IIcon slm = FakeIcon.createSheetIcon(224,0,16,16);
		IIcon sgl = FakeIcon.createSheetIcon(240,0,16,16);
		IIcon zpm = FakeIcon.createSheetIcon(64,16,16,16);
		IIcon igl = FakeIcon.createSheetIcon(0,32,16,16);
		IIcon sqi = FakeIcon.createSheetIcon(16,16,16,16);
		IIcon bat = FakeIcon.createSheetIcon(80,32,16,16);
		IIcon vil = FakeIcon.createSheetIcon(80,16,16,16);
		IIcon hor = FakeIcon.createSheetIcon(144,32,16,16);
		IIcon don = FakeIcon.createSheetIcon(160,32,16,16);
		IIcon mul = FakeIcon.createSheetIcon(176,32,16,16);
		IIcon shr = FakeIcon.createSheetIcon(192,32,16,16);
		IIcon zhr = FakeIcon.createSheetIcon(208,32,16,16);
		IIcon ocl = FakeIcon.createSheetIcon(240,16,16,16);
		IIcon chi = FakeIcon.createSheetIcon(32,0,16,16);
		IIcon cow = FakeIcon.createSheetIcon(48,0,16,16);
		IIcon wlf = FakeIcon.createSheetIcon(32,16,16,16);
		IIcon mrm = FakeIcon.createSheetIcon(144,0,16,16);
		IIcon pig = FakeIcon.createSheetIcon(160,0,16,16);
		IIcon shp = FakeIcon.createSheetIcon(176,0,16,16);
		IIcon stv = FakeIcon.createSheetIcon(96,16,16,16);
		IIcon frd = FakeIcon.createSheetIcon(208,16,16,16);
		IIcon foe = FakeIcon.createSheetIcon(224,16,16,16);
		IIcon edr = FakeIcon.createSheetIcon(80,0,16,16);
		IIcon whB = FakeIcon.createSheetIcon(112,32,16,16);
		IIcon dia = FakeIcon.createSheetIcon(0,64,16,16);
		IIcon diO = FakeIcon.createSheetIcon(16,64,16,16);
		IIcon rsd = FakeIcon.createSheetIcon(32,64,16,16);
		IIcon rsO = FakeIcon.createSheetIcon(48,64,16,16);
		IIcon irn = FakeIcon.createSheetIcon(64,64,16,16);
		IIcon irO = FakeIcon.createSheetIcon(80,64,16,16);
		IIcon gld = FakeIcon.createSheetIcon(96,64,16,16);
		IIcon glO = FakeIcon.createSheetIcon(112,64,16,16);
		IIcon emr = FakeIcon.createSheetIcon(128,64,16,16);
		IIcon emO = FakeIcon.createSheetIcon(144,64,16,16);
		IIcon arw = FakeIcon.createSheetIcon(112,16,16,16);
		IIcon bot = FakeIcon.createSheetIcon(128,16,16,16);
		IIcon pik = FakeIcon.createSheetIcon(144,16,16,16);
		IIcon mct = FakeIcon.createSheetIcon(160,16,16,16);
		IIcon ptg = FakeIcon.createSheetIcon(176,16,16,16);
		IIcon xp = FakeIcon.createSheetIcon(192,16,16,16);
		IIcon cht = FakeIcon.createSheetIcon(16,32,16,16);
		IIcon mkr = FakeIcon.createSheetIcon(32,32,16,16);
		IIcon aro = FakeIcon.createSheetIcon(48,32,16,16);
		IIcon ech = FakeIcon.createSheetIcon(64,32,16,16);
		IIcon spw = FakeIcon.createSheetIcon(128,32,16,16);

		// Suffixes run from "1" to "255"; built-in codes have no 0 suffix, unlike pack codes,
		// which start at 0.
		List<String> endings = new ArrayList<String>();
		for(int i = 1; i<256; i++){
			endings.add(""+i);
		}
		// Entries are grouped by suffix. Every icon gets a code such as "[Blz|7]" before any code
		// with suffix 8 is added.
		for(String i : endings){
			emots.add(new Emoticon("[Blz|"+i+"]", blz));
			emots.add(new Emoticon("[CSp|"+i+"]", csp));
			emots.add(new Emoticon("[Spi|"+i+"]", spi));
			emots.add(new Emoticon("[Crp|"+i+"]", cre));
			emots.add(new Emoticon("[Edm|"+i+"]", edm));
			emots.add(new Emoticon("[Ght|"+i+"]", ght));
			emots.add(new Emoticon("[Mgc|"+i+"]", mgc));
			emots.add(new Emoticon("[Zom|"+i+"]", zom));
			emots.add(new Emoticon("[Cgl|"+i+"]", cgl));
			emots.add(new Emoticon("[Slf|"+i+"]", slf));
			emots.add(new Emoticon("[Skl|"+i+"]", skl));
			emots.add(new Emoticon("[Wch|"+i+"]", wch));
			emots.add(new Emoticon("[Chi|"+i+"]", chi));
			emots.add(new Emoticon("[Cow|"+i+"]", cow));
			emots.add(new Emoticon("[Mrm|"+i+"]", mrm));
			emots.add(new Emoticon("[Pig|"+i+"]", pig));
			emots.add(new Emoticon("[Shp|"+i+"]", shp));
			emots.add(new Emoticon("[Ocl|"+i+"]", ocl));
			emots.add(new Emoticon("[Wlf|"+i+"]", wlf));
			emots.add(new Emoticon("[Bat|"+i+"]", bat));
			emots.add(new Emoticon("[Sqi|"+i+"]", sqi));
			emots.add(new Emoticon("[Hor|"+i+"]", hor));
			emots.add(new Emoticon("[Don|"+i+"]", don));
			emots.add(new Emoticon("[Mul|"+i+"]", mul));
			emots.add(new Emoticon("[Shr|"+i+"]", shr));
			emots.add(new Emoticon("[Zhr|"+i+"]", zhr));
			emots.add(new Emoticon("[Vil|"+i+"]", vil));
			emots.add(new Emoticon("[Zpm|"+i+"]", zpm));
			emots.add(new Emoticon("[Slm|"+i+"]", slm));
			emots.add(new Emoticon("[Sgl|"+i+"]", sgl));
			emots.add(new Emoticon("[Igl|"+i+"]", igl));
			emots.add(new Emoticon("[Edr|"+i+"]", edr));
			emots.add(new Emoticon("[WhB|"+i+"]", whB));
			emots.add(new Emoticon("[Stv|"+i+"]", stv));
			emots.add(new Emoticon("[Frd|"+i+"]", frd));
			emots.add(new Emoticon("[Foe|"+i+"]", foe));
			emots.add(new Emoticon("[Dia|"+i+"]", dia));	
			emots.add(new Emoticon("[DiO|"+i+"]", diO));
			emots.add(new Emoticon("[Rsd|"+i+"]", rsd));
			emots.add(new Emoticon("[RsO|"+i+"]", rsO));
			emots.add(new Emoticon("[Irn|"+i+"]", irn));
			emots.add(new Emoticon("[IrO|"+i+"]", irO));
			emots.add(new Emoticon("[Gld|"+i+"]", gld));
			emots.add(new Emoticon("[GlO|"+i+"]", glO));
			emots.add(new Emoticon("[Emr|"+i+"]", emr));
			emots.add(new Emoticon("[EmO|"+i+"]", emO));
			emots.add(new Emoticon("[Arw|"+i+"]", arw));
			emots.add(new Emoticon("[Bot|"+i+"]", bot));
			emots.add(new Emoticon("[Pik|"+i+"]", pik));
			emots.add(new Emoticon("[Mct|"+i+"]", mct));
			emots.add(new Emoticon("[Ptg|"+i+"]", ptg));
			emots.add(new Emoticon("[Xp|"+i+"]", xp));
			emots.add(new Emoticon("[Cht|"+i+"]", cht));
			emots.add(new Emoticon("[Mkr|"+i+"]", mkr));
			emots.add(new Emoticon("[Aro|"+i+"]", aro));
			emots.add(new Emoticon("[Ech|"+i+"]", ech));
			emots.add(new Emoticon("[Spw|"+i+"]", spw));
		}
		// Runs after the built-in codes are added, so the isOkaytoAdd checks during pack loading
		// also see the built-in names.
		loadEmojiFromFolder();
	}

	/**
	 * Matches archive names such as "faces.zip" or "faces.jar"; readZipFile treats anything else
	 * that is not a directory as not a pack.
	 */
	protected static Pattern zipJar = Pattern.compile("(.+).(zip|jar)$");
	private static final int BUFFER_SIZE = 8192;
	/**
	 * Resolves the Emoji folder from the parent of the configuration directory, creates it when
	 * missing, and passes every entry in it to readZipFile.
	 */
	public static void loadEmojiFromFolder() {
		// Without the stored pre-init event the folder path cannot be built, so only the built-in
		// codes stay registered.
		if(CrystalMod.preINIT ==null){
			ModLogger.info("Whoops Preinit is null!");
			return;
		}
		File file = new File(CrystalMod.preINIT.getModConfigurationDirectory().getParentFile() + "/mods/M-Mail", "Emoji");
		// A newly created folder is empty, so listFiles returns an empty array and readZipFile
		// does nothing.
		if(!file.exists()){
			file.mkdir();
			file.mkdirs();
		}
		if(file==null){
			ModLogger.info("Emoji File is Missing : %s",CrystalMod.preINIT.getSourceFile().getAbsoluteFile());
			return;
		}
		
		new File(CrystalMod.preINIT.getModConfigurationDirectory().getParentFile() + "/mods/M-Mail/Emoji", "DefaultEmojiPack");
		if(file!=null){
			// listFiles returns null when the path is not a readable directory; that case is only
			// logged.
			if(file.listFiles()!=null){
				readZipFile(Arrays.asList(file.listFiles()));
			}
			else{
				ModLogger.info("Emoji File is Empty : "+file.getAbsolutePath());
			}
		}
	}
    /**
     * Decides from the dir argument alone; name is not consulted. flag1 accepts a directory that
     * holds a pack.mcmeta file.
     */
    protected static final FilenameFilter emoticonPackFilter = new FilenameFilter()
    {
        private static final String __OBFID = "CL_00001088";
        @Override
        public boolean accept(File dir, String name)
        {
            boolean flag = dir.isFile() && dir.getName().endsWith("");
            boolean flag1 = dir.isDirectory() && (new File(dir, "pack.mcmeta")).isFile();
            return flag || flag1;
        }
    };
    /**
     * For each directory or matching archive, loads the settings map, creates the pack with the
     * default icon, then registers every PNG inside it. A packIcon image replaces the pack icon,
     * and every other PNG becomes an emoticon of pixel size 64.
     */
    public static void readZipFile(List<File> contentPacks){
        for(File contentPack : contentPacks){
        	// Any other file in the folder is skipped without a log message.
        	if((contentPack.isDirectory() || zipJar.matcher(contentPack.getName()).matches())){
		        ModLogger.info(String.format("Loading %s Emoji Pack", "'" + contentPack.getName() + "'"));
		        try{
		            // The map is null when the pack has no info.txt or it fails to parse;
		            // emoticons then keep their constructor defaults.
		            Map<String, Object> map = loadCommandsFromFile(contentPack);
		            // For example, "Faces.zip" becomes "Faces", and a directory named "Faces"
		            // keeps its name. The folder and the archive therefore resolve to the same
		            // pack entry.
		            String packName = FilenameUtils.removeExtension(contentPack.getName());
		            // getDefaultPackImage can throw IOException, which is caught below and skips
		            // the whole pack.
		            EmoticonPack pack = new EmoticonPack(packName, "", loadPackIcon(packName, getDefaultPackImage()));
		            if(!emotPacks.containsKey(packName))emotPacks.put(packName, pack);
		            
		            if(contentPack.isDirectory()){
		                File[] files = contentPack.listFiles();
		                // This continue belongs to the outer loop, so an unlistable directory
		                // skips to the next pack.
		                if (files == null) continue;
		                for(int t = 0; files != null && t< files.length; ++t){
		                	File zipEntry1 = files[t];
		                	// Matches any file whose name contains ".png" anywhere, not only at
		                	// the end.
		                	if(zipEntry1.getName().contains(".png")){
		                        // Any PNG with "packIcon" in its name sets the pack icon and is
		                        // never added as an emoticon.
		                        if(zipEntry1.getName().contains("packIcon")){
		                            emotPacks.get(packName).setIcon(loadPackIcon(packName, ImageIO.read(zipEntry1)));
		                        	continue;
		                        }
		                        // Drops the last four characters, so "smile.png" becomes "smile"
		                        // and yields codes "[:smile:|0]" to "[:smile:|255]". Unlike the
		                        // archive branch, this path makes no isOkaytoAdd check, so only
		                        // the pack's own hasEmo test in addEmoticon applies.
		                        String Name = zipEntry1.getName().substring(0, zipEntry1.getName().length()-4);
				                String finalPackName = (packName.contains(".zip") ? packName.substring(0, packName.length()-4) : packName);
		                        addEmoticon(Name, packName, 64, ImageIO.read(zipEntry1), map);
		                	}
		                }
		            }
		            else{
		                // The ZipInputStream walks the entries in order, while the ZipFile reads
		                // each PNG body by entry. This leaves the stream's position untouched.
		                ZipFile zip = new ZipFile(contentPack);
		                ZipInputStream zipStream = new ZipInputStream(new FileInputStream(contentPack));
		                BufferedReader reader = new BufferedReader(new InputStreamReader(zipStream));
		                
		                // The loop's first statement advances the stream to each entry in turn.
		                ZipEntry zipEntry = null;
		                List<String> fileNames = new ArrayList<String>();

		                do{
			                zipEntry = zipStream.getNextEntry();
			                if (zipEntry == null)break;
			                // getBaseName drops folders and the extension, so "faces/smile.png"
			                // becomes "smile".
			                String fileName = FilenameUtils.getBaseName(zipEntry.getName());
			                
			                if(zipEntry.getName().endsWith(".png")){
				                // Names are compared in their ":name:" form, because getEmoteName
				                // of "[:smile:|0]" is ":smile:". Built-in names such as "Blz"
				                // therefore never block a pack image.
				                if(isOkaytoAdd(":" + fileName + ":"))
				                	fileNames.add(zipEntry.getName());
			                }
			                else{
				                fileNames.add(zipEntry.getName());
			                }

			                // A PNG is added only when no registered code from any pack already
			                // uses the same ":name:". A packIcon entry sets the icon and skips to
			                // the next entry.
			                if(zipEntry.getName().endsWith(".png")){
				                if(zipEntry.getName().contains("packIcon")){
				                	emotPacks.get(packName).setIcon(loadPackIcon(packName, ImageIO.read(zip.getInputStream(zipEntry))));
				                	continue;
				                }
				                if(isOkaytoAdd(":" + fileName + ":")){
				                	String Name = fileName;
					                String finalPackName = (packName.contains(".zip") ? packName.substring(0, packName.length()-4) : packName);
					                addEmoticon(Name,packName,64, ImageIO.read(zip.getInputStream(zipEntry)),map);
				                }
				            }
		                }while(zipEntry != null);
		                reader.close();
		                zip.close();
		                zipStream.close();
		            }
		        }
		        catch (IOException e){
		            e.printStackTrace();
		            continue;
		        }
        	}
        }
    }
	/**
	 * Reads the platform's bundled pack.png from the classpath next to DefaultResourcePack; it is
	 * the starting icon for every pack.
	 */
	public static BufferedImage getDefaultPackImage()
			throws IOException
	{
		return ImageIO.read(DefaultResourcePack.class.getResourceAsStream("/" + new ResourceLocation("pack.png").func_110623_a()));
	}
    
    /**
     * The location is fixed per pack name; a non-null image passed in is registered there,
     * replacing any earlier texture, and the location is returned.
     */
    public static ResourceLocation loadPackIcon(String packName, BufferedImage stream) {
        // For example, pack "Faces" maps to
        // crystalmod:textures/gui/Email/Emoji/Faces/packIcon.png, so a later icon for the same
        // pack replaces the texture at that one location.
        ResourceLocation reso = new ResourceLocation("crystalmod", "textures/gui/Email/Emoji/"+packName+"/"+"packIcon"+".png");
        TextureManager texturemanager = Minecraft.func_71410_x().func_110434_K();
        Object object = texturemanager.func_110581_b(reso);
        if (object == null || stream != null)
        {
            object = new EmoticonImageData(stream, null, null);
            texturemanager.func_110579_a(reso, (ITextureObject)object);
        }
		return reso;
	}
    
    /**
     * A directory is searched for info.txt at its top level. An archive is scanned for an entry
     * named info.txt, ignoring case, at its root. Both cases return null when the file is absent.
     * A NumberFormatException from a bad value is caught here, so one bad line drops every setting
     * for the pack.
     */
    public static Map<String, Object> loadCommandsFromFile(File contentPack){
    	try{
    	if(contentPack.isDirectory()){
    		File f = new File(contentPack+"/info.txt");
    		if(f.exists()){
				BufferedReader reader1 = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
				return EmoticonHandler.loadCommandsFromFile(reader1);
    		}
    		else{
    			return null;
    		}
    	}
    	else{
	    	ZipFile zip = new ZipFile(contentPack);
	        ZipInputStream zipStream = new ZipInputStream(new FileInputStream(contentPack));
	        BufferedReader reader = new BufferedReader(new InputStreamReader(zipStream));
	        
	        ZipEntry zipEntry = null;
	      
	        do{
	            zipEntry = zipStream.getNextEntry();
	            if (zipEntry == null)break;
	            
	            File typeFile = null;
	            if(zipEntry.getName().equalsIgnoreCase("info.txt")){
	            	// typeFile only marks that the entry was found. Reading then goes through
	            	// reader, which wraps zipStream. zipStream is positioned at this entry, so the
	            	// reader sees only this entry's bytes until the entry ends.
	            	typeFile = new File(contentPack+"/"+zipEntry.getName());
	            }
	            if(typeFile!=null){
	            	return EmoticonHandler.loadCommandsFromFile(reader);
	            }
	          
	        } while (zipEntry != null);
	        reader.close();
	        zip.close();
	        zipStream.close();
	        return null;
    	}
    	}
    	catch (IOException e){
			e.printStackTrace();
			return null;
    	}
    	catch (NumberFormatException e){
			e.printStackTrace();
			return null;
    	}
    }

	/**
	 * Reads every line, drops lines that start with "#", then keeps only the case-sensitive keys
	 * size, ISize, yOff and spacing. For example, "size=20" stores Integer 20 under "size". A
	 * later line with the same key overwrites an earlier one, and unknown lines are ignored. A
	 * read error ends input with the lines read so far. A non-numeric value such as "size=abc"
	 * throws NumberFormatException to the caller.
	 */
	public static Map<String, Object> loadCommandsFromFile(BufferedReader reader) {
	    List<String> lines = new ArrayList<String>();
		while (true) {				
			String line = null;
			try {
				line = reader.readLine();
			} catch (Exception e) {
				break;
			}
			if (line == null) {
				break;
			}
			if(!line.startsWith("#")){	
				lines.add(line);
			}
		}
	    Map<String, Object> map = new HashMap<String, Object>();
        for (String line : lines) {
            if (line.startsWith("size=")) {
            	map.put("size", Integer.valueOf(line.substring("size=".length())));
            	ModLogger.info("Reading: size:"+Integer.valueOf(line.substring("size=".length())));
            	continue;
            }
            if (line.startsWith("ISize=")) {
            	map.put("ISize", Integer.valueOf(line.substring("ISize=".length())));
            	ModLogger.info("Reading: ISize:"+Integer.valueOf(line.substring("ISize=".length())));
            	continue;
            }
            if (line.startsWith("yOff=")) {
            	map.put("yOff", Integer.valueOf(line.substring("yOff=".length())));
            	ModLogger.info("Reading: yOff:"+Integer.valueOf(line.substring("yOff=".length())));
            	continue;
            }
            if (line.startsWith("spacing=")) {
            	map.put("spacing", Integer.valueOf(line.substring("spacing=".length())));
            	ModLogger.info("Reading: spacing:"+Integer.valueOf(line.substring("spacing=".length())));
            	continue;
            }
		}
		
		return map;
	}


    /**
     * Throws rather than returning null when the archive has no entry by that name.
     */
    protected static InputStream getInputStreamByName(ZipFile zipfile, String entryName) throws IOException{
        ZipEntry zipentry = zipfile.getEntry(entryName);

        if (zipentry == null){
            throw new IOException("Error finding InputStream for Emoticon");
        }
        return zipfile.getInputStream(zipentry);
    }
	
	/**
	 * Does nothing when the pack is not registered or already lists the name. The texture is
	 * registered once for each pack and name pair. If a texture already sits at that location, it
	 * is kept and the new image is ignored.
	 */
	public static void addEmoticon(String name, String packName, int pixelSize, BufferedImage stream, Map<String, Object> map){
		if(!emotPacks.containsKey(packName) || emotPacks.get(packName).hasEmo(name))return;
        File File = new File(CrystalMod.preINIT.getModConfigurationDirectory().getParentFile() + "/mods/M-Mail/Emoji/" + packName);
        String file1 = String.format(File.getPath() + "\\%s.png", new Object[] {StringUtils.func_76338_a(name)});
		ResourceLocation reso = new ResourceLocation("crystalmod", "textures/gui/Email/Emoji/"+packName+"/"+name+".png");
        TextureManager texturemanager = Minecraft.func_71410_x().func_110434_K();
        Object object = texturemanager.func_110581_b(reso);
        if (object == null)
        {
            object = new EmoticonImageData(stream, null, new EmoticonImageBuffer(pixelSize));
            texturemanager.func_110579_a(reso, (ITextureObject)object);
        }
		int x = 0;
		int y = 0;
		int width = pixelSize;
		int height = pixelSize;
		IIcon iico = null;
		//Set the icon
        float minU = x / pixelSize;
        float minV = y / pixelSize;
        float maxU = (x+width) / pixelSize;
        float maxV = (y+height) / pixelSize;
		iico = new FakeIcon(minU, maxU, minV, maxV, Math.abs(width), Math.abs(height));
		
		int endIndex = new StringBuilder().append("[:").append(name).append(":|").append(1).append("]").toString().lastIndexOf("|");
		// Adds 256 codes, suffixes 0 to 255, all sharing one icon, texture, settings map and pack.
		for(int i = 0; i<256; i++){
			//Create the code
			String code = "[:"+name+":|"+i+"]";
			Emoticon emot = new Emoticon(code, iico, reso, map, emotPacks.get(packName));
			emots.add(emot);
		}
	}

	/**
	 * Returns the value only when its runtime class is exactly look, so a subclass does not match.
	 * It returns null for a null map, a missing key, a null value or a type mismatch.
	 */
	public static Object getValueFromMap(Map<String, Object> maps, String command, Class<?> look)
	{
	    Object obj = null;

	    if ((maps == null) || (!maps.containsKey(command)) || (maps.get(command) == null)) return obj;

	    Object value = maps.get(command);

	    if (value.getClass() == look)
	        obj = value;
	    return obj;
	}
	
    /**
     * Scans all of emots and returns false as soon as any code has the same name portion as emo.
     */
    public static boolean isOkaytoAdd(Emoticon emo) {
        for (Emoticon emot : emots) {
            if (!getEmoteName(emot).equals(getEmoteName(emo))) continue;
            return false;
        }
        return true;
    }

    /**
     * The caller must pass the name in the form getEmoteName returns, such as ":smile:" for pack
     * codes or "Blz" for built-in ones.
     */
    public static boolean isOkaytoAdd(String emo)
    {
      for (Emoticon emot : emots)
      {
        if (!getEmoteName(emot).equals(emo))continue;
        return false;
      }
      return true;
    }
    /**
     * Returns the text between the first character and the last '|'. For example, "[Xp|12]" gives
     * "Xp". The code must contain '|', or substring throws.
     */
    public static String getEmoteName(Emoticon emo) {
    	String name = emo.getCode().substring(1, emo.getCode().lastIndexOf("|"));
        return name;
    }

	/**
	 * Holds a pack's display name, author string, icon location and its own list of emoticons,
	 * separate from the global emots list.
	 */
	public static class EmoticonPack{
		private String name;
		private String author;
		private ResourceLocation icon;
		private List emoticons;
		
		public EmoticonPack(String name, String author, ResourceLocation ico){
			this.name = name;
			this.author = author;
			this.icon = ico;
			this.emoticons = Lists.newArrayList();
		}

		public String getName() {
			return name;
		}

		public String getAuthor() {
			return name;
		}

		public ResourceLocation getIcon() {
			return icon;
		}

		public void setIcon(ResourceLocation newIcon) {
			this.icon = newIcon;
		}

		public List getEmoticons() {
			return emoticons;
		}
		/**
		 * Compares name portions ignoring case and skips list items that are not Emoticon
		 * instances.
		 */
		public boolean hasEmo(String name){
			for(Object obj : emoticons){
				if(obj instanceof Emoticon){
					Emoticon emo = (Emoticon)obj;
				    if(emo.code.substring(1, emo.code.lastIndexOf("|")).equalsIgnoreCase(name))return true;
				}
			}
			return false;
		}
		/**
		 * Rejects null and any emoticon whose name the pack already holds, and reports whether it
		 * was added.
		 */
		public boolean addEmoticon(Emoticon emo){
		    if (emo == null || hasEmo(emo.code.substring(1, emo.code.lastIndexOf("|"))))return false;
			this.emoticons.add(emo);
			return true;
		}
	}
	
	/**
	 * Pairs a code with an icon region and a texture, plus four layout integers. Every constructor
	 * defaults these to size 16, ISize equal to size, yOff 0 and spacing 2, with no pack.
	 */
	public static class Emoticon
	  {
	    private String code;
	    private IIcon icon;
	    private ResourceLocation texture;
	    public int size;
	    public int ISize;
	    public int yOff;
	    public int spacing;
	    public static int commandSize = 3;
	    public EmoticonPack pack;

		public Emoticon(String code, ResourceLocation texture) {
			this.code = code;
			icon = FakeIcon.createSheetIcon(0,0,16,16);
			this.texture = texture;
			size = 16;
			ISize = size;
			yOff = 0;
			spacing = 2;
			
			this.pack = null;
		}
	    public Emoticon(String code, IIcon icon) {
	      this.code = code;
	      this.icon = icon;
	      this.texture = icons;
	      size = 16;
	      ISize = size;
	      yOff = 0;
		  spacing = 2;
		  
		  this.pack = null;
	    }

	    public Emoticon(String code, IIcon icon, ResourceLocation texture) {
	      this.code = code;
	      this.icon = icon;
	      this.texture = texture;
	      size = 16;
	      ISize = size;
	      yOff = 0;
		  spacing = 2;
		  
		  this.pack = null;
	    }
	    public Emoticon(String code, ResourceLocation texture, int size) {
			this.code = code;
			icon = FakeIcon.createSheetIcon(0,0,16,16);
			this.texture = texture;
			this.size = size;
			ISize = size;
			yOff = 0;
			spacing = 2;
			
			this.pack = null;
		}
	    public Emoticon(String code, IIcon icon, int size) {
	      this.code = code;
	      this.icon = icon;
	      this.texture = icons;
	      this.size = size;
	      ISize = size;
	      yOff = 0;
		  spacing = 2;
		  
		  this.pack = null;
	    }
	    public Emoticon(String code, IIcon icon, ResourceLocation texture, int size) {
	      this.code = code;
	      this.icon = icon;
	      this.texture = texture;
	      this.size = size;
	      ISize = size;
	      yOff = 0;
		  spacing = 2;
		  
		  this.pack = null;
	    }
	    /**
	     * Starts from the three-argument defaults and then overrides each setting found as an
	     * Integer in map. ISize is copied from size before the overrides run. As a result, an
	     * info.txt with only "size=20" gives size 20 but leaves ISize at 16.
	     */
	    public Emoticon(String code, IIcon icon, ResourceLocation texture, Map<String, Object> map, EmoticonPack pack)
	    {
	      this(code, icon, texture);
	      this.pack = pack;
	      if(map == null)return;
	      if(getValueFromMap(map, "size", Integer.class) != null)this.size = ((int)(Integer)getValueFromMap(map, "size", Integer.class));
	      if(getValueFromMap(map, "ISize", Integer.class) != null)this.ISize = ((int)(Integer)getValueFromMap(map, "ISize", Integer.class));
	      if(getValueFromMap(map, "yOff", Integer.class) != null)this.yOff = ((int)(Integer)getValueFromMap(map, "yOff", Integer.class));
	      if(getValueFromMap(map, "spacing", Integer.class) != null)this.spacing = ((int)(Integer)getValueFromMap(map, "spacing", Integer.class));
	    }

	    public String getCode() {
	      return this.code;
	    }
	    
	    public IIcon getIcon() {
	      return this.icon;
	    }
	    
	    public ResourceLocation getTexture() {
	      return this.texture;
	    }
	  }
	
	/**
	 * Builds a code in the shared bracket form. For example, ("Blz", 3) gives "[Blz|3]", and
	 * (":smile:", 3) gives the pack form "[:smile:|3]".
	 */
	public static String getEmoName(String name, int id){
		String emo = "[" + name + "|" + id + "]";
		return emo;	
	}
}
