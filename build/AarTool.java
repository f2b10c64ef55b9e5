/*
 * Unpacks every AAR's jars into the class output and copies out each AAR's res folder, R.txt and
 * manifest. It rewrites those resources for aapt v1, then runs one aapt link over the app's and
 * the libraries' resources. From the merged R.txt it generates and compiles R classes for the app
 * packages and for each library package, and writes the test config. A SHA-256 stamp over the
 * inputs decides whether any of this runs. The Symbols class parses R.txt. The merged table
 * supplies every id, and a library's own table only chooses which names its R class declares.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step run by exec-maven-plugin in generate-sources: puts the classes of every AAR in
 * target/aar-files into target/classes, links the app's resources with the AARs' resources by
 * Debian's aapt (v1) into target/resources.ap_, writes and compiles the R classes, and writes
 * Robolectric's test_config.properties. Skips itself when its inputs did not change.
 *
 * Arguments: project base dir, framework-res.apk, android-all jar.
 */
public class AarTool {
    /**
     * The app package and the extra packages each get an R class holding every merged symbol as a
     * final constant.
     */
    static final String APP_PACKAGE = "tr.ralsavex";
    static final List<String> EXTRA_PACKAGES = List.of("app");

    /**
     * Set at the start of main. unpackJar writes through classes, so main must assign these before
     * it unpacks anything.
     */
    static Path base, target, classes;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        target = base.resolve("target");
        classes = target.resolve("classes");
        Path aarDir = target.resolve("aar-files");
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the order for the stamp hash and for unpacking. Where two AARs hold
            // the same class path, the later one in name order overwrites the earlier. Files.list
            // throws if target/aar-files does not exist.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        // The tool's own source is hashed too, so editing this file forces a full rerun.
        String stamp = stamp(aars, List.of(manifest, res, assets, base.resolve("build/AarTool.java")));
        Path stampFile = target.resolve("aar-tool.stamp");
        // A matching stamp alone is not enough. A missing R.class, for example after the classes
        // folder was cleaned, also forces a rerun.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(classes.resolve("tr/ralsavex/R.class"))) {
            System.out.println("AarTool: up to date");
            return;
        }
        Path aarRes = target.resolve("aar-res");
        // Cleared so that resources from an AAR removed since the last run do not reach aapt.
        deleteTree(aarRes);
        Set<String> modules = new HashSet<>();
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        for (Path aar : aars) {
            // The bare archive name names the AAR's extraction folder and becomes the suffix for
            // renamed kotlin_module files.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarRes.resolve(name);
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unpackJar(in, name, modules);
                        }
                    } else if (n.startsWith("res/")) {
                        Path f = out.resolve(n);
                        Files.createDirectories(f.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Files.createDirectories(out);
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            Path m = out.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // The first package attribute in the manifest wins. Without a manifest or a match,
                // pkg stays null and this AAR gets no R class of its own.
                Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (mm.find()) pkg = mm.group(1);
            }
            Path resDir = out.resolve("res");
            if (Files.isDirectory(resDir)) {
                // Sanitized in place before aapt sees it.
                sanitize(resDir);
                resDirs.add(resDir);
            }
            Path rtxt = out.resolve("R.txt");
            // An empty R.txt is skipped. If two AARs declare the same package, the later R.txt
            // replaces the earlier one.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libRTxt.put(pkg, rtxt);
        }

        Path rTxtDir = target.resolve("r-txt");
        Files.createDirectories(rTxtDir);
        Path apk = target.resolve("resources.ap_");
        // -J and --output-text-symbols both point to r-txt, so aapt writes R.txt there for the
        // merged symbols read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes.toString(),
                "-F", apk.toString(), "-J", rTxtDir.toString(), "--output-text-symbols", rTxtDir.toString()));
        // The app's res folder comes first in the -S list, followed by each AAR's sanitized res
        // folder in sorted AAR order.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build log. A nonzero exit stops the run before
        // any R classes are written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Symbols merged = Symbols.read(rTxtDir.resolve("R.txt"));
        // The id is added to ColorStateListItem so that the generated styleable indexes include
        // android:lStar.
        int lStar = lStarId(androidAll);
        merged.addLStar(lStar);
        Path gen = target.resolve("generated-r");
        deleteTree(gen);
        List<Path> sources = new ArrayList<>();
        List<String> appPackages = new ArrayList<>();
        appPackages.add(APP_PACKAGE);
        appPackages.addAll(EXTRA_PACKAGES);
        // App R classes pass a null library table, so they list every merged symbol.
        for (String pkg : appPackages) sources.add(merged.writeR(gen, pkg, null, true));
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            // A library whose package equals an app package is skipped, since its R.java would
            // overwrite the full one at the same path.
            if (appPackages.contains(e.getKey())) continue;
            // Library R classes are not final, and their values come from the merged ids.
            sources.add(merged.writeR(gen, e.getKey(), Symbols.read(e.getValue()), false));
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // Compiled straight into the class output, targeting Java 8.
            boolean ok = javac.getTask(null, fm, null,
                    List.of("--release", "8", "-nowarn", "-d", classes.toString()), null,
                    fm.getJavaFileObjectsFromPaths(sources)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }

        // Robolectric reads this resource to find the manifest, the resource apk and the package
        // whose R class to use.
        Path cfg = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        // Written only after every step succeeds, so a run that throws leaves the old stamp and is
        // retried next time.
        Files.writeString(stampFile, stamp);
        System.out.println("AarTool: " + aars.size() + " AARs, " + sources.size() + " R classes");
    }

    /**
     * Each file contributes its path string and then its bytes, so renaming or moving a file
     * changes the digest as much as editing it. Inputs that do not exist are skipped.
     */
    static String stamp(List<Path> aars, List<Path> inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> all = new ArrayList<>(aars);
        for (Path in : inputs) {
            if (Files.isDirectory(in)) {
                try (Stream<Path> s = Files.walk(in)) {
                    // Walk order is not fixed, so sorting keeps the digest stable between runs.
                    s.filter(Files::isRegularFile).sorted().forEach(all::add);
                }
            } else if (Files.exists(in)) {
                all.add(in);
            }
        }
        for (Path f : all) {
            md.update(f.toString().getBytes(StandardCharsets.UTF_8));
            md.update(Files.readAllBytes(f));
        }
        return HexFormat.of().formatHex(md.digest());
    }

    /**
     * Does not close zin, because that would close the caller's entry stream, which the caller's
     * try-with-resources owns.
     */
    static void unpackJar(InputStream in, String aarName, Set<String> modules) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests, module-info classes and signature blocks are dropped, since the
            // merged folder is no single jar.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            // Several AARs can ship the same kotlin_module path. The first copy keeps its name,
            // and later ones get a suffix. Example: a repeat of META-INF/core.kotlin_module from
            // foo.aar becomes META-INF/core_foo.kotlin_module.
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module") && !modules.add(n)) {
                n = n.replace(".kotlin_module", "_" + aarName + ".kotlin_module");
            }
            Path f = classes.resolve(n);
            Files.createDirectories(f.getParent());
            // Copies only the current entry, because the stream reports end of data at the entry's
            // boundary.
            Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites an AAR's res copy into what aapt v1 accepts. */
    static void sanitize(Path resDir) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(resDir)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        // Matches an API level qualifier. values-v31 is deleted, while drawable-v24 and values-v29
        // are kept.
        Pattern v = Pattern.compile("-v(\\d+)(-|$)");
        Map<String, String> macros = new HashMap<>();
        for (Path d : dirs) {
            Matcher m = v.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) {
                deleteTree(d);
            }
        }
        // All macros are gathered before any rewriting, so a reference resolves even when its file
        // is walked before the file defining the macro.
        try (Stream<Path> s = Files.walk(resDir)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        try (Stream<Path> s = Files.walk(resDir)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString();
                String t = Files.readString(f);
                String o = t;
                if (dir.startsWith("values")) {
                    // Both forms of the id element, self-closing and empty, become the generic
                    // item form.
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // Definitions are removed once collected, because their uses are inlined
                    // below.
                    t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                    // A dimen whose value ends in % is rewritten as a fraction item, for example
                    // 50% becomes an item with format fraction.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    // Format is stripped from redeclared android: attributes. This line handles
                    // name before format, and the next handles format before name.
                    t = t.replaceAll("(<attr[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
                    t = t.replaceAll("(<attr[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\")", "$1$2");
                    t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                } else {
                    // Outside values folders, each @id/ reference becomes @+id/, so aapt creates
                    // the id if no values file declares it.
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // android:lStar is removed from every XML file, including values files.
                t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    // Inlined only where the reference ends an attribute value or is the whole
                    // text of an element. Example: with macro m defined as @color/x, "@macro/m"
                    // becomes "@color/x".
                    t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                    t = t.replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                }
                // Files are rewritten only when changed.
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
    }

    static int lStarId(Path androidAll) {
        // A null parent loader means the class can come only from the android-all jar and never
        // from this JVM's classpath.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(
                new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
            return cl.loadClass("android.R$attr").getField("lStar").getInt(null);
        } catch (Exception ex) {
            // Any failure, such as a missing class or field, returns this fixed id.
            return 0x01010647;
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes the children before their folders, so each folder is
            // empty when Files.delete reaches it.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /** The symbols of one R.txt. */
    static class Symbols {
        /**
         * Maps resource type to symbol name to value text. TreeMaps keep the generated classes and
         * fields in sorted order.
         */
        final Map<String, Map<String, String>> ints = new TreeMap<>();
        /**
         * Maps a styleable name to its id strings, in file order.
         */
        final Map<String, List<String>> styleableArrays = new TreeMap<>();
        final Map<String, String> styleableAttrNames = new HashMap<>();

        static Symbols read(Path f) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(f)) {
                // Splits into at most four parts, so the value part keeps any inner spaces. Lines
                // with fewer parts are ignored.
                String[] parts = line.trim().split("\\s+", 4);
                if (parts.length < 4) continue;
                if (parts[0].equals("int[]")) {
                    // An int[] line such as "int[] styleable Foo { 0x1, 0x2 }" yields the list
                    // [0x1, 0x2]. An empty brace pair yields an empty list.
                    String body = parts[3].replaceAll("[{}]", "").trim();
                    List<String> ids = new ArrayList<>();
                    for (String x : body.split(",")) if (!x.isBlank()) ids.add(x.trim());
                    s.styleableArrays.put(parts[2], ids);
                } else {
                    // All other lines are treated as int entries of the form type, name, value.
                    s.ints.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], parts[3]);
                }
            }
            return s;
        }

        /** Adds android:lStar to ColorStateListItem, which framework-res 29 lacks. */
        void addLStar(int id) {
            List<String> arr = styleableArrays.get("ColorStateListItem");
            if (arr == null) return;
            Map<String, String> st = ints.get("styleable");
            // names of the current indexes
            String[] names = new String[arr.size()];
            for (Map.Entry<String, String> e : st.entrySet()) {
                if (e.getKey().startsWith("ColorStateListItem_")) {
                    int i = Integer.parseInt(e.getValue());
                    if (i < names.length) names[i] = e.getKey();
                }
            }
            List<String[]> pairs = new ArrayList<>();
            for (int i = 0; i < arr.size(); i++) pairs.add(new String[] {arr.get(i), names[i]});
            pairs.add(new String[] {"0x" + Integer.toHexString(id), "ColorStateListItem_android_lStar"});
            // Styleable ids are kept in ascending order, and the indexes follow that order.
            // Long.decode parses the 0x form. Example: ids [0x01010100, 0x7f040030] plus lStar
            // 0x01010200 sort to [0x01010100, 0x01010200, 0x7f040030]. The index fields become 0
            // and 2, and the lStar field gets 1.
            pairs.sort(Comparator.comparingLong(a -> Long.decode(a[0])));
            arr.clear();
            for (int i = 0; i < pairs.size(); i++) {
                arr.add(pairs.get(i)[0]);
                // A slot with no name gets no index field, but its id stays in the array.
                if (pairs.get(i)[1] != null) st.put(pairs.get(i)[1], String.valueOf(i));
            }
        }

        /** Writes R for pkg: all merged symbols (final) or just lib's symbols with merged ids. */
        Path writeR(Path gen, String pkg, Symbols lib, boolean finals) throws IOException {
            StringBuilder sb = new StringBuilder();
            sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
            String mod = finals ? "public static final " : "public static ";
            // With a library table, names come from it but values come from this merged table. A
            // name the merge lacks is written as 0.
            Symbols src = lib == null ? this : lib;
            Set<String> types = new TreeSet<>(src.ints.keySet());
            // Adds the styleable class when a table has arrays but no styleable ints.
            if (!src.styleableArrays.isEmpty()) types.add("styleable");
            for (String type : types) {
                sb.append("  public static final class ").append(type).append(" {\n");
                Map<String, String> names = src.ints.getOrDefault(type, Map.of());
                for (String name : names.keySet()) {
                    String value = ints.getOrDefault(type, Map.of()).get(name);
                    if (value == null) value = "0";
                    sb.append("    ").append(mod).append("int ").append(name).append(" = ").append(value).append(";\n");
                }
                if (type.equals("styleable")) {
                    for (String name : src.styleableArrays.keySet()) {
                        // Array contents come from the merged table. An array missing there is
                        // written empty.
                        List<String> arr = styleableArrays.getOrDefault(name, List.of());
                        sb.append("    ").append(mod).append("int[] ").append(name).append(" = { ")
                                .append(String.join(", ", arr)).append(" };\n");
                    }
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // The package name sets the folder path, for example a.b becomes gen/a/b/R.java.
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
            return f;
        }
    }
}
