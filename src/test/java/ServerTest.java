/*
 * Exercises the plug-in end to end through the stub server: it writes a config.yml with four
 * Command.* messages, pipes six console lines in as standard input, captures standard output, runs
 * Server.main, and throws AssertionError with the captured transcript unless it matches line for
 * line.
 */
import java.io.*;
import java.nio.file.*;

public class ServerTest {
	public void testConsoleRunsEachJob() throws Exception {
		Path config = Path.of("config.yml");
		Files.writeString(config, """
		Command.Success: '&4Hi &lyou'
		Command.NoPermission: Denied
		Command.ConsoleCannotPerformCommand: Console
		Command.NoReloadPermission: NoReload
		""");
		System.setIn(new SequenceInputStream(
				new ByteArrayInputStream("op:Steve enderchest\nAlex enderchest\nconsole enderchest\nAlex ecreload\n".getBytes()),
				new FilterInputStream(new ByteArrayInputStream("console ecreload\nop:Steve ecreload\n".getBytes())) {
					// SequenceInputStream reaches this stream only after the first four lines are
					// used up, so config.yml gets edited while the plug-in is running, before the
					// last two lines.
					public int read(byte[] b, int off, int len) throws IOException {
						Files.writeString(config, Files.readString(config).replace("Change", "Edit"));
						return super.read(b, off, len);
					}
				}));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server.main(null);
		if (!out.toString().equals("""
		Steve: \u00A74Hi &lyou
		Steve opens Steve's ender chest
		Alex: Denied
		console: Console
		Alex: NoReload
		console: \u00A74Change the messages in the config.yml!
		Steve: \u00A74Edit the messages in the config.yml!
		"""))
			throw new AssertionError(out);
	}
}
