// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.*;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(com.mojang.brigadier.context.CommandContext<?> context, String name) { return (Integer) context.arguments().get(name); }
    public Integer parse(String word) throws CommandSyntaxException {
        // A non-number throws NumberFormatException here, not Brigadier's syntax error.
        int value = Integer.parseInt(word);
        if (value < min || value > max) throw new CommandSyntaxException("Expected " + min + " to " + max + ", found " + word);
        return value;
    }
}
