/*
 * Fakes the installer's executables as shell scripts in a temp folder, runs Install.main on it,
 * and checks what each script logged to its ".out" file.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class InstallTest {

	@Test
	public void startsTheInstall() throws Exception {
		String folder = Files.createTempDirectory("install") + "/";
		String[] names = { "splash.exe", "apache\\bin\\startup.bat", "database\\bin\\pg_ctl.exe",
				read("src/main/java/Install.java").replaceAll("(?s).*?\"(\\w+\\.exe)\".*", "$1") };
		for (String name : names) {
			File file = new File(folder + name);
			Files.write(file.toPath(), ("echo $* $CATALINA_HOME $JRE_HOME >\"$0.out\"\n"
					+ (name == names[0] ? "sleep 4; rm \"$0.out\"" : "")).getBytes());
			file.setExecutable(true);
			// Runs the install once while only the splash stub exists.
			if (name == names[0])
				Install.main(new String[] { folder });
		}
		Install.main(new String[] { folder });
		// Gives launched scripts time to write their output.
		Thread.sleep(2000);
		String got = "";
		for (String name : names)
			got += read(folder + name + ".out") + ";";
		assertEquals(";" + folder + "apache " + folder + "jre;-s start -D " + folder + "database\\data;;", got);
	}

	private static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(name).toPath())).trim();
	}

}
