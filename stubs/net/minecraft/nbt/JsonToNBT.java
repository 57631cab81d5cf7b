// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.nbt;

/** Parses tag text such as {a:1,b:"x",c:[1:2,],d:1.5d} (the form the tags' toString gives). */
public class JsonToNBT {
    private final String s;
    private int pos;

    private JsonToNBT(String s) {
        this.s = s;
    }

    public static NBTBase func_150315_a(String text) throws NBTException {
        JsonToNBT p = new JsonToNBT(text.trim());
        NBTBase t = p.value();
        p.skip();
        if (p.pos < p.s.length()) throw new NBTException("Unexpected text after tag: " + p.s.substring(p.pos));
        return t;
    }

    private void skip() {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
    }

    private char peek() throws NBTException {
        skip();
        if (pos >= s.length()) throw new NBTException("Unexpected end of tag text");
        return s.charAt(pos);
    }

    private void expect(char c) throws NBTException {
        if (peek() != c) throw new NBTException("Expected '" + c + "' at " + pos + " in " + s);
        pos++;
    }

    private NBTBase value() throws NBTException {
        char c = peek();
        if (c == '{') {
            pos++;
            NBTTagCompound tag = new NBTTagCompound();
            while (peek() != '}') {
                String key = word();
                expect(':');
                tag.func_74782_a(key, value());
                if (peek() == ',') pos++;
            }
            pos++;
            return tag;
        }
        if (c == '[') {
            pos++;
            NBTTagList list = new NBTTagList();
            while (peek() != ']') {
                int save = pos;
                String w = word();
                if (peek() == ':' && w.matches("\\d+")) {
                    pos++;
                } else {
                    pos = save;
                }
                list.func_74742_a(value());
                if (peek() == ',') pos++;
            }
            pos++;
            return list;
        }
        if (c == '"') {
            return new NBTTagString(quoted());
        }
        String w = word();
        return primitive(w);
    }

    private String quoted() throws NBTException {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (pos < s.length() && s.charAt(pos) != '"') {
            char c = s.charAt(pos++);
            if (c == '\\' && pos < s.length()) c = s.charAt(pos++);
            sb.append(c);
        }
        if (pos >= s.length()) throw new NBTException("Unbalanced quotation: " + s);
        pos++;
        return sb.toString();
    }

    private String word() throws NBTException {
        if (peek() == '"') return quoted();
        int start = pos;
        while (pos < s.length() && ",:[]{}".indexOf(s.charAt(pos)) < 0) pos++;
        return s.substring(start, pos).trim();
    }

    private static NBTBase primitive(String w) {
        try {
            if (w.matches("[-+]?\\d+[bB]")) return new NBTValue((byte) 1, Byte.parseByte(w.substring(0, w.length() - 1)));
            if (w.matches("[-+]?\\d+[sS]")) return new NBTValue((byte) 2, Short.parseShort(w.substring(0, w.length() - 1)));
            if (w.matches("[-+]?\\d+[lL]")) return new NBTValue((byte) 4, Long.parseLong(w.substring(0, w.length() - 1)));
            if (w.matches("[-+]?\\d+")) return new NBTValue((byte) 3, Integer.parseInt(w));
            if (w.matches("[-+]?\\d*\\.?\\d+([eE][-+]?\\d+)?[fF]")) return new NBTValue((byte) 5, Float.parseFloat(w.substring(0, w.length() - 1)));
            if (w.matches("[-+]?\\d*\\.?\\d+([eE][-+]?\\d+)?[dD]")) return new NBTValue((byte) 6, Double.parseDouble(w.substring(0, w.length() - 1)));
            if (w.matches("[-+]?\\d*\\.\\d+([eE][-+]?\\d+)?")) return new NBTValue((byte) 6, Double.parseDouble(w));
            if (w.equalsIgnoreCase("true") || w.equalsIgnoreCase("false")) return new NBTValue((byte) 1, (byte) (Boolean.parseBoolean(w) ? 1 : 0));
        } catch (NumberFormatException e) {
            // falls through to a string
        }
        return new NBTTagString(w);
    }
}
