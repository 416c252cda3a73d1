// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

public record CommandContext<S>(S source, java.util.Map<String, Object> arguments) {
    public S getSource() { return source; }
}
