// Stand-in for Brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final java.util.List<ArgumentBuilder<S, ?>> children = new java.util.ArrayList<>();
    /**
     * The dispatcher reads these fields directly, while Brigadier instead builds separate command
     * nodes.
     */
    public final String name; public final ArgumentType<?> type; public Command<S> command; public java.util.function.Predicate<S> requirement = source -> true;
    ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public T then(ArgumentBuilder<S, ?> argument) { children.add(argument); return (T) this; }
    public T requires(java.util.function.Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
}
