// Stand-in for Bukkit's Command, a type only.
package org.bukkit.command;

public class Command {
}
