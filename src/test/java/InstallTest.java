import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class InstallTest {

	@Test
	public void startsTheInstall() throws Exception {
		String folder = Files.createTempDirectory("install") + "/";
		String[] names = { "apache\\bin\\startup.bat", "database\\bin\\pg_ctl.exe", "splash.exe",
				read("src/main/java/Install.java").replaceAll("(?s).*Sistema = pathFiles \\+ \"(.+?)\".*", "$1") };
		for (String name : names) {
			File file = new File(folder + name);
			Files.write(file.toPath(), ("#!/bin/sh\necho $* $CATALINA_HOME $JRE_HOME >\"$0.out\"\n"
					+ (name == names[2] ? "sleep 4; rm \"$0.out\"" : "")).getBytes());
			file.setExecutable(true);
		}
		Install.main(new String[] { folder });
		Thread.sleep(2000);
		String got = "";
		for (String name : names)
			got += read(folder + name + ".out") + ";";
		assertEquals(folder + "apache " + folder + "jre;-s start -D " + folder + "database\\data;;;", got);
	}

	private static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(name).toPath())).trim();
	}

}
