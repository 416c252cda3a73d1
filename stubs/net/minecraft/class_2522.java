// Stand-in for Minecraft's StringNbtReader.
package net.minecraft;

import com.mojang.brigadier.exceptions.*;

public class class_2522 {
    public static class_2487 method_10718(String snbt) throws CommandSyntaxException {
        try { return new class_2487(net.kyori.adventure.nbt.TagStringIO.get().asCompound(snbt)); } catch (java.io.IOException e) { throw new CommandSyntaxException(e.getMessage()); }
    }
}
