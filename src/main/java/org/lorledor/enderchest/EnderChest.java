/*
 * A Bukkit plugin that opens a player's own ender chest on /enderchest and lets staff reload its
 * message config with /ecreload. On enable it puts a placeholder under any missing message key and
 * saves the config, and each command reply is read from those keys.
 */
package org.lorledor.enderchest;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EnderChest extends JavaPlugin
{

    public final Logger logger = Logger.getLogger("Minecraft");
    public static EnderChest plugin; 

    @Override
    public void onEnable()
    {
        // Only absent keys get the placeholder, so messages already edited in config.yml survive a
        // restart.
        if(!getConfig().contains("Command.Success"))
     	   getConfig().set("Command.Success", "&4Change the messages in the config.yml!");      
     	if(!getConfig().contains("Command.NoPermission"))
     	   getConfig().set("Command.NoPermission", "&4Change the messages in the config.yml!");
     	if(!getConfig().contains("Command.ConsoleCannotPerformCommand"))
     	   getConfig().set("Command.ConsoleCannotPerformCommand", "&4Change the messages in the config.yml!");
				if(!getConfig().contains("Command.ReloadMessage"))
 		   getConfig().set("Command.ReloadMessage", "&4Change the messages in the config.yml!"); 
				if(!getConfig().contains("Command.NoReloadPermission"))
 		   getConfig().set("Command.NoReloadPermission", "&4Change the messages in the config.yml!"); 
     	getConfig().options().copyDefaults(true);
    	// Saving writes the placeholder keys to disk so they can be edited there.
    	saveConfig();
    }

	@Override
	public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args)
	{
		// Messages turn "&x" colour codes into Minecraft section-sign codes
		if(cmd.equalsIgnoreCase("enderchest"))
        {
        	// Console senders have no ender chest, so they only get the refusal message.
        	if(sender instanceof Player) 
		    {
		   	    if(sender.hasPermission("enderchest.use"))
		    	{
            		Player p = (Player) sender; 
            		// For example "&4Done" becomes "§4Done"; only lowercase a-f and digits match,
            		// so "&l" or "&A" stay as typed.
            		p.sendMessage(getConfig().getString("Command.Success").replaceAll("(&([a-f0-9]))", "\u00A7$2"));
            		p.openInventory(p.getEnderChest()); 
		    	}
                else sender.sendMessage(getConfig().getString("Command.NoPermission").replaceAll("(&([a-f0-9]))", "\u00A7$2"));  
		    }
            else sender.sendMessage(getConfig().getString("Command.ConsoleCannotPerformCommand").replaceAll("(&([a-f0-9]))", "\u00A7$2"));  
        }

				if(cmd.equalsIgnoreCase("ecreload")) 
				{
					// Either the permission or operator status is enough to reload.
					if (!sender.hasPermission("enderchest.reload") && !sender.isOp()) {
						sender.sendMessage(getConfig().getString("Command.NoReloadPermission").replaceAll("(&([a-f0-9]))", "\u00A7$2"));
					} else {
		    	  // The reply is sent before reloadConfig, so it uses the message text from before
		    	  // the reload.
		    	  sender.sendMessage(getConfig().getString("Command.ReloadMessage").replaceAll("(&([a-f0-9]))", "\u00A7$2"));
		    	  reloadConfig();
					}
				}
        // Returning true on every path keeps Bukkit from printing the command's usage text.
        return true; 
	}
}
