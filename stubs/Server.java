// Stand-in for a Bukkit server: enables the plug-in that plugin.yml names, then runs console
// lines "SENDER COMMAND [ARGS...]"; console and op:NAME hold every permission, NAME none.
import java.lang.reflect.Proxy;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.reloadConfig();
		plugin.onEnable();
		Scanner lines = new Scanner(System.in);
		while (lines.hasNextLine()) {
			String[] words = lines.nextLine().split(" +");
			String name = words[0].replace("op:", "");
			boolean console = words[0].equals("console"), all = console || !name.equals(words[0]);
			Object sender = Proxy.newProxyInstance(Server.class.getClassLoader(),
					new Class<?>[] {console ? CommandSender.class : Player.class}, (proxy, method, values) -> {
						if (method.getReturnType() == boolean.class) return all;
						if (values == null) return name + "'s ender chest";
						System.out.println(name + (method.getName().equals("sendMessage") ? ": " : " opens ") + values[0]);
						return null;
					});
			// Passes null for the Command, where Bukkit passes the registered command object.
			if (!plugin.onCommand((CommandSender) sender, null, words[1], Arrays.copyOfRange(words, 2, words.length)))
				System.out.println(name + ": /" + words[1]);
		}
	}
}
