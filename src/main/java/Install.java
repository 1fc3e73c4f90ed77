public class Install {

	public static void main(String[] args) {
		Process p = null;
		try {
			// args[0] must end with a backslash because every path is appended to it directly; a
			// missing argument is caught below.
			String pathFiles = args[0];

			String pathStartTomcat = pathFiles + "apache\\bin\\startup.bat";
			String environmentTomcat = pathFiles + "apache";
			String environmentJRE = pathFiles + "jre";
			String pathStartBanco = pathFiles
					+ "database\\bin\\pg_ctl.exe";
			String pathDataBanco = pathFiles + "database\\data";
			String pathStartSistema = pathFiles + "Luzdosaber.exe";
			
			//Cria processo para tela de carregamento
			ProcessBuilder processoSplash = new ProcessBuilder(pathFiles + "splash.exe");
			p = processoSplash.start();

			// Inicia o tomcat
			ProcessBuilder processoTomcat = new ProcessBuilder(pathStartTomcat);
			// These variables are set only for the child process, pointing startup.bat at the
			// bundled Tomcat and JRE.
			processoTomcat.environment().put("CATALINA_HOME", environmentTomcat);
			processoTomcat.environment().put("JRE_HOME", environmentJRE);
			processoTomcat.start();

			// Inicia o banco de dados
			ProcessBuilder processoBanco = new ProcessBuilder(pathStartBanco,
					"-s", "start", "-D", pathDataBanco);
			processoBanco.start();

			// Aguarda a inicializacao do tomcat e banco de dados
			Thread.sleep(3000);
			
			// Inicia o sistema
			ProcessBuilder processoSistema = new ProcessBuilder(pathStartSistema);
			// Starts after a fixed wait, not a readiness check.
			processoSistema.start();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			//Finaliza splash.exe
			if (p != null)
				p.destroy();
		}

	}

}
