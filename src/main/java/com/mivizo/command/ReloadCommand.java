/*
 * Registers the /arp reload command for sources with gamemaster-level permission; it re-reads the
 * mod configuration and reports the outcome. On success it returns 1 and broadcasts the message to
 * operators; any exception is shown to the sender, logged, and returns 0.
 */
package com.mivizo.command;

import com.mivizo.MiviZo;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

public class ReloadCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission check is on the root literal, so sources without it cannot use any /arp
        // subcommand.
        dispatcher.register(
            Commands.literal("arp")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .then(Commands.literal("reload")
                    .executes(ReloadCommand::executeReload))
        );

        MiviZo.LOGGER.info("Registered /arp command");
    }

    private static int executeReload(CommandContext<CommandSourceStack> context) {
        try {
            MiviZo.reloadConfig();

            context.getSource().sendSuccess(
                () -> Component.literal("§a[Auto Replant Plus] Configuration reloaded successfully!"),
                true
            );

            return 1;
        } catch (Exception e) {
            context.getSource().sendFailure(
                Component.literal("§c[Auto Replant Plus] Failed to reload configuration: " + e.getMessage())
            );
            MiviZo.LOGGER.error("Failed to reload config via command", e);
            return 0;
        }
    }
}
