/*
 * The build's Android step (what the Android Gradle plugin does for an app, done here for Maven):
 * unpacks the AARs' classes onto the class paths, links the app's res with the AARs' res through Debian's aapt,
 * writes the R classes from aapt's R.txt, the core BuildConfig, and Robolectric's test_config.properties.
 *
 * Usage: java tools/AndroidRes.java BASEDIR APP_PACKAGE R_PACKAGES(comma) BASE_URLS(comma) VERSION_CODE VERSION_NAME
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static and set at the top of main; readPublicAttrs must fill publicAttrs before the
 * first copyFiltered call, because fixXml and fixValues drop or rename every android: attribute
 * missing from that set, and an empty set is refused outright.
 */
public class AndroidRes {
    /**
     * base is the absolute project directory; android is a scratch tree and gen the
     * generated-source root, and both are deleted and rebuilt on every run.
     */
    static Path base, target, android, gen;
    static Set<String> publicAttrs = new HashSet<>();
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Expects exactly the six arguments of the usage line; fewer throw
     * ArrayIndexOutOfBoundsException before anything is written.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        String appPackage = a[1];
        List<String> rPackages = Arrays.asList(a[2].split(","));
        target = base.resolve("target");
        android = target.resolve("android");
        gen = target.resolve("generated-sources/aapt");
        // Wiping both trees first keeps copied res or R files from an AAR that is no longer on the
        // path from leaking into this build.
        deleteTree(android);
        deleteTree(gen);
        Files.createDirectories(gen);
        readPublicAttrs();

        // 1. AARs: classes onto the class paths, res through the filter
        List<Lib> libs = new ArrayList<>();
        // Only main AARs give res and R symbols; test AARs add classes to test-classes and their
        // Lib entries are dropped.
        libs.addAll(unpackAars(target.resolve("aar/main"), target.resolve("classes"), true));
        unpackAars(target.resolve("aar/test"), target.resolve("test-classes"), false);

        // 2. the app's res: navigation graphs become xml resources (aapt 1 has no navigation type)
        Path appRes = android.resolve("app-res");
        Set<String> navGraphs = new TreeSet<>();
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) {
            copyFiltered(srcRes, appRes, new HashMap<>());
            // Graph file names are recorded before the move, so writeR can add R.navigation
            // aliases for the app packages.
            Path nav = appRes.resolve("navigation");
            if (Files.isDirectory(nav)) {
                Files.createDirectories(appRes.resolve("xml"));
                for (Path f : list(nav)) {
                    navGraphs.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
                    Files.move(f, appRes.resolve("xml").resolve(f.getFileName()));
                }
                Files.delete(nav);
            }
            for (Path f : walk(appRes)) {
                if (f.toString().endsWith(".xml")) {
                    // References are rewritten in every app XML so links to a moved graph still
                    // resolve under its new xml type.
                    String s = read(f), t = s.replace("@navigation/", "@xml/");
                    if (!t.equals(s)) write(f, t);
                }
            }
        } else {
            // With no src/main/res, aapt still gets a valid -S directory holding an empty
            // resources file.
            Files.createDirectories(appRes.resolve("values"));
            write(appRes.resolve("values/strings.xml"), "<resources/>\n");
        }

        // 3. the manifest (aapt 1 needs package=)
        Path manifest = android.resolve("AndroidManifest.xml");
        Path srcManifest = base.resolve("src/main/AndroidManifest.xml");
        String m = Files.exists(srcManifest) ? read(srcManifest)
                : "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\"><application/></manifest>\n";
        // The (?s) lets the match span lines; a manifest tag without package= gets the app package
        // inserted, e.g. <manifest xmlns:android=...> becomes <manifest package="APP_PACKAGE"
        // xmlns:android=...>.
        if (!m.matches("(?s).*<manifest[^>]*\\spackage=.*")) m = m.replaceFirst("<manifest", "<manifest package=\"" + appPackage + "\"");
        write(manifest, m);

        // 4. aapt: the app first (first -S wins), then libraries dependents before dependencies
        libs.sort(Comparator.comparingLong((Lib l) -> l.rtxtSize).reversed());
        // -m with -J makes aapt write R sources, and --output-text-symbols puts R.txt into the
        // android directory, where step 5 reads it.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", android.resolve("aapt-java").toString(),
                "-F", android.resolve("resources.ap_").toString(), "--output-text-symbols", android.toString(),
                "-S", appRes.toString()));
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.createDirectories(android.resolve("aapt-java"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero aapt exit stops the build before any R class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // 5. R classes from R.txt
        Symbols all = Symbols.read(android.resolve("R.txt"));
        // App packages get every merged symbol, plus the navigation aliases.
        for (String pkg : rPackages) writeR(pkg, all, all, navGraphs);
        Set<String> done = new HashSet<>(rPackages);
        List<String> missing = new ArrayList<>();
        for (Lib l : libs) {
            // done.add returns false for a package already written, so a library sharing an app
            // package or another library's package is skipped, as is one lacking a manifest
            // package or R.txt.
            if (l.pkg == null || l.rtxt == null || !done.add(l.pkg)) continue;
            // Names come from the library's own R.txt but values from the merged one, so the
            // constants match the IDs in resources.ap_.
            missing.addAll(writeR(l.pkg, Symbols.read(l.rtxt), all, Set.of()));
        }
        write(android.resolve("R-missing.txt"), String.join("\n", missing) + "\n");

        // 6. the core BuildConfig (the app's buildConfigField BASE_URLS)
        String urls = Arrays.stream(a[3].split(",")).map(u -> "\"" + u.trim() + "\"").collect(Collectors.joining(", "));
        Path bc = gen.resolve("com/telmetia/pureaccess/core/BuildConfig.java");
        Files.createDirectories(bc.getParent());
        // VERSION_CODE is pasted unquoted, so a[4] must be an integer literal; a[5] is put between
        // quotes without escaping.
        write(bc, "package com.telmetia.pureaccess.core;\n\n/**\n * Automatically generated file. DO NOT MODIFY\n */\n"
                + "public final class BuildConfig {\n  public static final boolean DEBUG = false;\n\n"
                + "  public static final String LIBRARY_PACKAGE_NAME = \"com.telmetia.pureaccess.core\";\n\n"
                + "  public static final String BUILD_TYPE = \"release\";\n\n"
                + "  public static final int VERSION_CODE = " + a[4] + ";\n\n"
                + "  public static final String VERSION_NAME = \"" + a[5] + "\";\n\n"
                + "  public static final String[] BASE_URLS = new String[] {" + urls + "};\n}\n");

        // 7. Robolectric's test config
        Path tc = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(tc.getParent());
        // Robolectric is pointed at the patched manifest and the aapt output, not at src/main.
        write(tc, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + android.resolve("resources.ap_")
                + "\nandroid_custom_package=" + appPackage + "\n");
    }

    /**
     * pkg, res and rtxt stay null and rtxtSize 0 when the AAR lacks a manifest package, res or a
     * non-empty R.txt.
     */
    static class Lib { String pkg; Path res, rtxt; long rtxtSize; }

    static List<Lib> unpackAars(Path dir, Path classes, boolean withRes) throws IOException {
        List<Lib> libs = new ArrayList<>();
        if (!Files.isDirectory(dir)) return libs;
        Files.createDirectories(classes);
        for (Path aar : list(dir)) {
            if (!aar.toString().endsWith(".aar")) continue;
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = android.resolve("aar").resolve(name);
            // Every AAR is extracted whole under android/aar/<name>, which is where its jars,
            // manifest, R.txt and res are read from.
            unzip(aar, out, n -> true);
            for (Path jar : walk(out)) {
                String rel = out.relativize(jar).toString();
                if (rel.equals("classes.jar") || (rel.startsWith("libs/") && rel.endsWith(".jar"))) {
                    unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")
                            && !n.endsWith("module-info.class"));
                }
            }
            if (!withRes) continue;
            Lib l = new Lib();
            Path mf = out.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) {
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(read(mf));
                if (pm.find()) l.pkg = pm.group(1);
            }
            Path rtxt = out.resolve("R.txt");
            // An empty R.txt counts as absent, so the library gets no R class and sorts last.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) { l.rtxt = rtxt; l.rtxtSize = Files.size(rtxt); }
            Path res = out.resolve("res");
            if (Files.isDirectory(res) && !list(res).isEmpty()) {
                l.res = android.resolve("res").resolve(name);
                copyFiltered(res, l.res, new HashMap<>());
            }
            libs.add(l);
        }
        return libs;
    }

    // ---- the res filter: what aapt 1 (API-29 framework) rejects in current AARs ----

    static void copyFiltered(Path from, Path to, Map<String, String> macros) throws IOException {
        // Only resource directories with no -vN qualifier or N up to 29 are copied: values-v31 is
        // dropped, values-night-v8 and drawable are kept.
        List<Path> dirs = list(from).stream().filter(Files::isDirectory)
                .filter(d -> apiLevel(d.getFileName().toString()) <= 29).collect(Collectors.toList());
        // XML files are held as text, in walk order, so macros can be gathered from all of them
        // before any is rewritten; other files are copied as is.
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path d : dirs) {
            for (Path f : walk(d)) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                if (f.toString().endsWith(".xml")) texts.put(dest, read(f));
                else Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Macro definitions from every file are collected and stripped first, so a reference in
        // any file of this tree can use a macro defined in any other; each call gets a fresh map.
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            Matcher mm = macro.matcher(e.getValue());
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
            e.setValue(mm.replaceAll(""));
        }
        Set<String> compatAttrs = new HashSet<>();
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String s = e.getValue();
            // Up to five passes expand macros whose bodies name other macros; deeper chains keep
            // their @macro/ text.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                for (Map.Entry<String, String> mc : macros.entrySet()) s = s.replace("@macro/" + mc.getKey(), mc.getValue());
            }
            // compatAttrs is shared by all values files of one call, so each placeholder attr gets
            // format="reference" only once per tree.
            boolean values = e.getKey().getParent().getFileName().toString().startsWith("values");
            s = values ? fixValues(s, compatAttrs) : fixXml(s);
            write(e.getKey(), s);
        }
    }

    static int apiLevel(String dir) {
        // The version must be followed by a dash or the end, e.g. "values-v21" gives 21, a name
        // without -vN gives 0.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static String fixXml(String s) {
        // Turning @id into @+id lets aapt create an id that is referenced before, or without,
        // being declared.
        s = s.replace("\"@id/", "\"@+id/");
        // Each android:name="..." attribute whose name is not public is removed along with its
        // leading whitespace; public ones are put back verbatim.
        Matcher m = Pattern.compile("\\sandroid:([A-Za-z_]+)=\"[^\"]*\"").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, publicAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixValues(String s, Set<String> compatAttrs) {
        // Both <id> forms become <item type="id">, and a percent dimen such as <dimen
        // name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // style items naming attributes the API-29 framework does not have
        Matcher it = Pattern.compile("<item\\b[^>]*?\\sname=\"android:([A-Za-z_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (it.find()) it.appendReplacement(sb, publicAttrs.contains(it.group(1)) ? Matcher.quoteReplacement(it.group()) : "");
        it.appendTail(sb);
        s = sb.toString();
        // styleables: no format on android: attrs, no duplicates, unknown android: attrs become local placeholders
        Matcher st = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
        sb = new StringBuilder();
        while (st.find()) {
            Matcher at = Pattern.compile("<attr\\b[^>]*?\\sname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(st.group(2));
            StringBuilder body = new StringBuilder();
            Set<String> seen = new HashSet<>();
            while (at.find()) {
                String name = at.group(1), rep = at.group();
                // seen is per styleable, so only the first attr of a given name in one
                // declare-styleable survives.
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) {
                    String attr = name.substring(8);
                    // A public android: attr is kept only as a bare reference, dropping any format
                    // or body.
                    if (publicAttrs.contains(attr)) rep = "<attr name=\"" + name + "\"/>";
                    else rep = "<attr name=\"compat_android_" + attr + "\""
                            + (compatAttrs.add(attr) ? " format=\"reference\"" : "") + "/>";
                }
                at.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            at.appendTail(body);
            st.appendReplacement(sb, Matcher.quoteReplacement(st.group(1) + body + st.group(3)));
        }
        st.appendTail(sb);
        return sb.toString();
    }

    static void readPublicAttrs() throws Exception {
        // stderr is merged into stdout so the dump cannot block on a full error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Only attr spec lines with flags=0x40000000 are taken as the public attributes.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z_]+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) publicAttrs.add(m.group(1));
            }
        }
        p.waitFor();
        // An empty set would make the filters strip every android: attribute, so the build stops
        // here.
        if (publicAttrs.isEmpty()) throw new IllegalStateException("no public attrs read from " + FRAMEWORK);
    }

    // ---- R classes ----

    static class Symbols {
        /**
         * TreeMaps keep types and names sorted, so the generated R files come out in the same
         * order on every run.
         */
        final Map<String, Map<String, String>> types = new TreeMap<>();   // type -> name -> value text

        static Symbols read(Path rtxt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(rtxt)) {
                // The limit of 4 keeps a styleable value such as "{ 0x1, 0x2 }" whole in f[3];
                // shorter lines are skipped.
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // f[0], the Java type, is ignored; writeR tells arrays from the value text
                // instead.
                s.types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[3]);
            }
            return s;
        }
    }

    /** Writes R for pkg with the names of {@code names} and the values of {@code all}; returns the names it set to 0. */
    static List<String> writeR(String pkg, Symbols names, Symbols all, Set<String> navGraphs) throws IOException {
        List<String> missing = new ArrayList<>();
        StringBuilder sb = new StringBuilder("/* AUTO-GENERATED FILE. DO NOT MODIFY. Written from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : names.types.entrySet()) {
            // A type missing from the merged symbols gives an empty map, so all its names end up
            // in missing.
            Map<String, String> finals = all.types.getOrDefault(t.getKey(), Map.of());
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String name : t.getValue().keySet()) {
                String value = finals.get(name);
                boolean array = t.getValue().get(name).trim().startsWith("{");
                // A styleable index like Foo_android_bar with no merged value is looked up as
                // Foo_compat_android_bar, the name fixValues gave its placeholder.
                if (value == null && t.getKey().equals("styleable") && name.contains("_android_")) {
                    value = finals.get(name.replace("_android_", "_compat_android_"));
                }
                if (value == null) {
                    missing.add(pkg + " " + t.getKey() + " " + name);
                    // A missing name still gets a constant, 0 or an empty array, so code naming it
                    // compiles.
                    value = array ? "{ }" : "0";
                }
                sb.append("    public static final int").append(array ? "[] " : " ").append(name).append(" = ")
                        .append(array ? "new int[] " + value.trim() : value).append(";\n");
            }
            sb.append("  }\n");
        }
        if (!navGraphs.isEmpty()) {
            sb.append("  public static final class navigation {\n");
            // Each graph name g becomes an alias to the xml id, e.g. "public static final int main
            // = xml.main;".
            for (String g : navGraphs) sb.append("    public static final int ").append(g).append(" = xml.").append(g).append(";\n");
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        write(f, sb.toString());
        return missing;
    }

    // ---- files ----

    interface NameFilter { boolean take(String name); }

    static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path dest = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target directory, such as "../x", is
                // skipped.
                if (!dest.startsWith(to.normalize())) continue;
                Files.createDirectories(dest.getParent());
                // Files.copy reads only the current entry from the zip stream and overwrites an
                // existing file.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path d) throws IOException {
        // Sorting gives a fixed processing order, which decides which jar or resource wins on
        // overwrite.
        try (Stream<Path> s = Files.list(d)) { return s.sorted().collect(Collectors.toList()); }
    }

    static List<Path> walk(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order deletes children before their directories, which must be empty to be
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

    static void write(Path f, String s) throws IOException {
        Files.createDirectories(f.getParent());
        Files.write(f, s.getBytes(StandardCharsets.UTF_8));
    }
}
