# Lays FOLDER: real Tomcat and PostgreSQL, stand-in splash and system program.
set -e
f=$1
mkdir -p "$f/apache"
mvn -q dependency:copy -Dartifact=org.apache.tomcat:tomcat:11.0.24:tar.gz -DoutputDirectory="$f"
tar xzf "$f"/*.gz -C "$f/apache" --strip-components 1
printf '#!/bin/sh\nexec "$CATALINA_HOME/bin/startup.sh"\n' >"$f/apache\bin\startup.bat"
j=$(readlink -f "$(command -v java)")
ln -s "${j%/bin/java}" "$f/jre"
pg=$(command -v pg_ctl || echo /usr/lib/postgresql/*/bin/pg_ctl)
[ "$(id -u)" = 0 ] && u="runuser -u postgres --" && chown postgres "$f"
$u "${pg%pg_ctl}initdb" -D "$f/database\data"
printf '#!/bin/sh\nexec %s %s "$@"\n' "$u" "$pg" >"$f/database\bin\pg_ctl.exe"
cat >"$f/splash.exe" <<E
#!/bin/sh
# Stand-in splash screen
echo splash started >>"$f/log"
sleep 5
echo splash ended >>"$f/log"
E
cat >"$f/$(sed -n 's/.*"\(\w*\.exe\)";/\1/p' src/main/java/Install.java)" <<E
#!/bin/sh
# Stand-in system program
echo system started >>"$f/log"
E
chmod +x "$f"/*.exe "$f"/*.bat
