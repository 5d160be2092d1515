/*
 * main runs one of two build steps, chosen by its first argument. unpackAars unzips archives
 * through unzip. aapt2 shells out to the tool through run, which turns a nonzero exit or any
 * output line containing "error" into an exception. aapt2 clears its output directory with
 * deleteTree before writing, so each run starts empty. aapt2 expects AAR_ROOT to hold one
 * directory per library with res, R.txt and AndroidManifest.xml, which is the layout unpackAars
 * writes under OUT_DIR.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build steps that Maven has no plugin for, run with the JDK's single-file launcher.
 *   unpack-aars AAR_DIR OUT_DIR CLASSES_DIR   unzip each AAR (res/, R.txt, manifest) and put its jars' classes on the class path
 *   aapt2 PACKAGE SRC_MAIN AAR_ROOT FRAMEWORK_APK OUT_DIR TEST_CLASSES
 *       links SRC_MAIN/res (and assets) with the AARs' res against FRAMEWORK_APK through Debian's aapt2, pinning every
 *       resource to the id that the project's R.java files give it, writes the R classes of the library packages and
 *       the test_config.properties through which Robolectric finds the manifest and the resource APK.
 */
public class AndroidBuild {
    public static void main(String[] args) throws Exception {
        // Arguments are used by position without checks: a missing first argument throws
        // ArrayIndexOutOfBoundsException, and an unknown one throws with the command name as the
        // message.
        switch (args[0]) {
            case "unpack-aars" -> unpackAars(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "aapt2" -> aapt2(args[1], Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), Path.of(args[5]), Path.of(args[6]));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    /**
     * CLASSES_DIR is created before the AAR_DIR check, so it exists even when there are no AARs to
     * unpack.
     */
    static void unpackAars(Path aars, Path out, Path classes) throws IOException {
        Files.createDirectories(classes);
        if (!Files.isDirectory(aars)) return;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting by file name fixes the order, and every copy replaces existing files, so
            // when two AARs ship the same class file the one later in name order wins.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                // Only a trailing .aar is cut, so lib-1.0.aar unpacks into OUT_DIR/lib-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = out.resolve(name);
                unzip(Files.readAllBytes(aar), dir, e -> true);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> l = Files.list(dir.resolve("libs"))) { l.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // META-INF entries are dropped except .kotlin_module files, so
                // META-INF/MANIFEST.MF is skipped while META-INF/x.kotlin_module is kept.
                for (Path jar : jars)
                    unzip(Files.readAllBytes(jar), classes, e -> !e.startsWith("META-INF/") || e.endsWith(".kotlin_module"));
            }
        }
    }

    interface NameFilter { boolean keep(String name); }

    /**
     * Reads the archive from memory entry by entry. Directory entries are skipped because each
     * file's parent directories are created when the file is written.
     */
    static void unzip(byte[] zip, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                // Entry names are resolved and normalized, and any name that lands outside dir,
                // such as ../x, is skipped.
                Path target = dir.resolve(e.getName()).normalize();
                if (!target.startsWith(dir)) continue;
                Files.createDirectories(target.getParent());
                // Copies from the stream up to the end of the current entry and overwrites
                // existing files, so a later entry with the same path wins.
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches nested class headers such as public static final class string {. The captured name
     * labels every field on the following lines until the next header, because closing braces are
     * not tracked.
     */
    static final Pattern CLASS = Pattern.compile("public static (?:final )?class (\\w+)\\s*\\{");
    /**
     * Matches the first name = literal; on a line, hex or decimal: app_name = 0x7f0e0001; yields
     * app_name and 0x7f0e0001.
     */
    static final Pattern FIELD = Pattern.compile("(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    /**
     * Each stage reads what the one before wrote: stable ids from R.java, then compile and link,
     * then library R classes from the linked R.txt, then the Robolectric config.
     */
    static void aapt2(String pkg, Path srcMain, Path aarRoot, Path framework, Path out, Path testClasses) throws Exception {
        Path compiled = out.resolve("compiled");
        // The whole output directory is removed first, so compiled zips or generated R files from
        // earlier runs never mix into this one.
        deleteTree(out);
        Files.createDirectories(compiled);

        // 1. Stable ids from the hand-written R.java files: every resource keeps the id the code was built with.
        Map<String, String> ids = new TreeMap<>();
        try (Stream<Path> s = Files.walk(srcMain.resolve("java"))) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).toList()) {
                String type = null;
                for (String line : Files.readAllLines(r)) {
                    Matcher c = CLASS.matcher(line);
                    if (c.find()) type = c.group(1);
                    Matcher f = FIELD.matcher(line);
                    // Styleable fields are left out, and only values from 0x7f000000 up are kept.
                    // For example, id/button = 0x7f0a0001 becomes pkg:id/button = 0x7f0a0001,
                    // while 0x01010000 is dropped. A name seen twice keeps its last value.
                    if (f.find() && type != null && !type.equals("styleable")) {
                        long value = Long.decode(f.group(2));
                        if (value >= 0x7f000000L) ids.put(pkg + ":" + type + "/" + f.group(1), String.format("0x%08x", value));
                    }
                }
            }
        }
        Path stable = out.resolve("stable-ids.txt");
        Files.write(stable, ids.entrySet().stream().map(e -> e.getKey() + " = " + e.getValue()).toList());

        // 2. Compile the libraries' res, then the app's (the last -R overlay wins, so the app goes last).
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", out.resolve("resources.ap_").toString(),
                "-I", framework.toString(), "--manifest", srcMain.resolve("AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--stable-ids", stable.toString(),
                "--java", out.resolve("aapt-r").toString(), "--output-text-symbols", out.resolve("R.txt").toString()));
        // Keyed by each AAR's manifest package. Two AARs with the same package keep only the later
        // R.txt, and a manifest without a package attribute gives the key "".
        Map<String, Path> libraries = new TreeMap<>();
        if (Files.isDirectory(aarRoot)) {
            try (Stream<Path> s = Files.list(aarRoot)) {
                // Name order fixes the order of the -R overlays, and so decides which library wins
                // when two define the same resource.
                for (Path aar : s.sorted().toList()) {
                    if (Files.isDirectory(aar.resolve("res"))) {
                        Path zip = compiled.resolve(aar.getFileName() + ".zip");
                        run(List.of("aapt2", "compile", "--dir", aar.resolve("res").toString(), "-o", zip.toString()));
                        link.add("-R");
                        link.add(zip.toString());
                    }
                    // An empty R.txt is skipped. Reading the manifest throws if the AAR directory
                    // has none.
                    if (Files.exists(aar.resolve("R.txt")) && Files.size(aar.resolve("R.txt")) > 0)
                        libraries.put(manifestPackage(aar.resolve("AndroidManifest.xml")), aar.resolve("R.txt"));
                }
            }
        }
        if (Files.isDirectory(srcMain.resolve("res"))) {
            Path zip = compiled.resolve("app.zip");
            run(List.of("aapt2", "compile", "--dir", srcMain.resolve("res").toString(), "-o", zip.toString()));
            link.add("-R");
            link.add(zip.toString());
        }
        if (Files.isDirectory(srcMain.resolve("assets"))) {
            link.add("-A");
            link.add(srcMain.resolve("assets").toString());
        }
        run(link);

        // 3. R classes of the library packages: each AAR's own symbols, with the linked values.
        Map<String, String> values = new HashMap<>();
        // A line is split into at most four parts: int id button 0x7f0a0001 gives the key "id
        // button" and the value 0x7f0a0001. The limit keeps an array value such as { 0x7f010001,
        // 0x7f010002 } in one piece.
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            String libPkg = lib.getKey();
            // Libraries whose package starts with this prefix get no generated R class.
            if (libPkg.startsWith("com.quasaria.")) continue;
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                // A library symbol that is absent from the linked R.txt is left out of that
                // library's R class.
                String value = values.get(p[1] + " " + p[2]);
                if (value == null) continue;
                String javaType = p[0].equals("int[]") ? "int[]" : "int";
                // An array value { 0x7f010001, 0x7f010002 } becomes new int[]{ 0x7f010001,
                // 0x7f010002 }.
                if (javaType.equals("int[]")) value = "new int[]" + value;
                classes.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(javaType).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder r = new StringBuilder("package " + libPkg + ";\n\npublic final class R {\n");
            classes.forEach((type, body) -> r.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            r.append("}\n");
            // Package a.b is written to generated-r/a/b/R.java.
            Path file = out.resolve("generated-r").resolve(libPkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, r);
        }

        // 4. Robolectric reads the manifest, the resource APK and the package from here.
        Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(testClasses.resolve("com/android/tools/test_config.properties"),
                "android_merged_manifest=" + srcMain.resolve("AndroidManifest.xml").toAbsolutePath().normalize() + "\n"
                        + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath().normalize() + "\n"
                        + "android_custom_package=" + pkg + "\n");
    }

    /**
     * Takes the first package="..." anywhere in the text, and returns an empty string when there
     * is none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static void run(List<String> command) throws Exception {
        // Stderr is merged into stdout and read to the end before waiting, so the tool cannot
        // stall on a full pipe.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int code = p.waitFor();
        // Any line containing the lowercase word error fails the step even on exit code 0. The
        // full output is printed first, and the exception message names only the first two words
        // of the command.
        String errors = output.lines().filter(l -> l.contains("error")).collect(Collectors.joining("\n"));
        if (code != 0 || !errors.isEmpty()) {
            System.err.println(output);
            throw new IllegalStateException(command.get(0) + " " + command.get(1) + " failed (" + code + ")");
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
