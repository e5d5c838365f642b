/*
 * Reads two path-separated AAR lists from the target dir and unpacks each listed AAR once; a stamp
 * file under the classes dir records that it is done. For main-scope AARs it also gathers the
 * non-empty res dirs, the manifests and the package names. merge then folds those manifests into
 * src/main/AndroidManifest.xml. One aapt run then takes the merged manifest, the app and library
 * res dirs and the package list. Last, the paths aapt wrote are recorded in a properties file
 * under test-classes. The order matters: aapt reads the merged manifest, and the properties file
 * names aapt's output.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by the pom before compiling: Maven puts no AAR on a class path, so this unpacks
 * each AAR (classes into target/classes, test-only ones into target/test-classes), merges the
 * library manifests into the app's, runs Debian's aapt over the app's and the libraries'
 * resources into R classes and a resource apk, and writes the config Robolectric reads.
 * Usage: java build/Prep.java <target dir>
 */
public class Prep {
    /**
     * Namespace URI of android: attributes; find reads android:name through it, which works only
     * because merge parses with a namespace-aware factory.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Passed to aapt with -I as the framework resource base that the app's and libraries'
     * resources are compiled against.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is required; the src/main paths used further down are relative and resolve
        // against the working directory, not against this target.
        Path target = Paths.get(args[0]).toAbsolutePath();
        List<Path> main = list(target.resolve("aars-main.txt"));
        // A copy is taken because list's result is then edited; removing the main entries means an
        // AAR in both lists is unpacked only once, into classes.
        List<Path> test = new ArrayList<>(list(target.resolve("aars-test.txt")));
        test.removeAll(main);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<Path> resDirs = new ArrayList<>();
        // TreeSet drops duplicate package names and sorts them, so the --extra-packages value is
        // the same on every run.
        Set<String> packages = new TreeSet<>();
        List<Path> manifests = new ArrayList<>();
        for (Path aar : main) {
            Path dir = unpack(aar, target.resolve("aar"), classes);
            Path res = dir.resolve("res");
            // Only a res dir with at least one entry is passed to aapt as -S.
            if (Files.isDirectory(res)) try (var s = Files.list(res)) { if (s.findAny().isPresent()) resDirs.add(res); }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                manifests.add(manifest);
                Path rtxt = dir.resolve("R.txt");
                // && binds tighter than ||, so a package is listed when R.txt is non-empty, or
                // when a res dir exists at all, even an empty one.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0 || Files.isDirectory(res)) {
                    // attr returns the value of the first package=" in the raw manifest text.
                    packages.add(attr(Files.readString(manifest), "package"));
                }
            }
        }
        // Test-only AARs add classes only; their resources and manifests never reach merge or
        // aapt.
        for (Path aar : test) unpack(aar, target.resolve("aar"), testClasses);
        // The app's own package is taken out of the extra packages list.
        packages.remove("com.valdelin.app");

        Path merged = target.resolve("AndroidManifest.xml");
        merge(Paths.get("src/main/AndroidManifest.xml"), manifests, merged);

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m creates package subdirectories under gen for each R.java. With several -S dirs the
        // leftmost match wins, so src/main/res overrides the libraries. --auto-add-overlay still
        // adds resources that exist only in a library dir.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", merged.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "-S", "src/main/res"));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.add("--extra-packages");
        // With no library packages this passes an empty string.
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's output to the build log; waitFor blocks until aapt exits, and any
        // non-zero status stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Written under test-classes so the file is on the test class path only.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The paths are absolute, since target was made absolute at the start.
        Files.writeString(cfg, "android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.valdelin.app\n");
    }

    /**
     * A missing file yields an empty list, meaning no AARs of that scope; blank pieces, such as
     * those between doubled separators, are skipped.
     */
    static List<Path> list(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s));
        return out;
    }

    /** Unzips an AAR once and extracts its classes.jar and libs/*.jar into classesDir. */
    static Path unpack(Path aar, Path root, Path classesDir) throws IOException {
        // For example, lib-1.0.aar unpacks to root/lib-1.0 and is stamped as META-INF/aar/lib-1.0
        // in the classes dir.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = root.resolve(name);
        Path stamp = classesDir.resolve("META-INF/aar/" + name);
        // The stamp lives in the classes dir, so cleaning that dir forces a fresh unpack even when
        // root/name still exists.
        if (Files.exists(stamp)) return dir;
        unzip(aar, dir);
        // The values files are rewritten here, before aapt reads them.
        fixValues(dir.resolve("res"));
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (var s = Files.list(libs)) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        // Every jar goes straight into the same classes dir; a later jar overwrites an entry of
        // the same path from an earlier one.
        for (Path jar : jars) unzip(jar, classesDir);
        Files.createDirectories(stamp.getParent());
        // The stamp is written last, so a run that fails partway leaves no stamp and the AAR is
        // unpacked again on the next run.
        Files.writeString(stamp, aar.toString());
        return dir;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest) || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt1 rejects a format on android: attrs declared inside a library's declare-styleable. */
    static void fixValues(Path res) throws IOException {
        // An AAR without res has nothing to fix.
        if (!Files.isDirectory(res)) return;
        try (var s = Files.walk(res)) {
            // Only .xml files whose own parent dir name starts with values, such as values or
            // values-v21, are read.
            for (Path f : (Iterable<Path>) s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                    && f.toString().endsWith(".xml"))::iterator) {
                String t = Files.readString(f);
                // The first pattern drops a format that follows name="android:…" in the same tag;
                // the second drops one placed just before that name. For example, <attr
                // name="android:textSize" format="dimension"/> becomes <attr
                // name="android:textSize"/>.
                String u = t.replaceAll("(<attr\\s+[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");
                // A file is rewritten only when a pattern changed it.
                if (!u.equals(t)) Files.writeString(f, u);
            }
        }
    }

    /**
     * Plain text search with no XML parsing: it returns what lies between name=" and the next
     * quote, so for package="a.b" it returns a.b.
     */
    static String attr(String xml, String name) {
        int i = xml.indexOf(name + "=\"");
        return xml.substring(i + name.length() + 2, xml.indexOf('"', i + name.length() + 2));
    }

    /** Adds each library's permissions and application children to the app manifest. */
    static void merge(Path app, List<Path> libs, Path out) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(app.toFile());
        Element root = doc.getDocumentElement();
        // This package replaces ${applicationId} in each library manifest before that manifest is
        // parsed.
        String pkg = root.getAttribute("package");
        // Only the first application element is used; library permissions are inserted just before
        // it.
        Element application = (Element) root.getElementsByTagName("application").item(0);
        for (Path lib : libs) {
            String text = Files.readString(lib).replace("${applicationId}", pkg);
            Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            for (Node n = d.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                if (e.getTagName().equals("uses-permission")) {
                    // A permission whose android:name already appears as a uses-permission under
                    // the root is not added again.
                    if (find(root, e) == null) root.insertBefore(doc.importNode(e, true), application);
                } else if (e.getTagName().equals("application")) {
                    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                        // Each child element, such as an activity, service or provider, goes
                        // through add, which can merge it into an existing element.
                        if (c instanceof Element) add(doc, application, (Element) c);
                    }
                }
            }
        }
        // An identity transformer serializes the edited document as it stands; INDENT only adds
        // line breaks and spacing.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    /**
     * Recursive merge: an element with no match is copied whole. A match (same tag and same
     * android:name) is kept, with its attributes, and only the library element's children are
     * merged into it, level by level.
     */
    static void add(Document doc, Element parent, Element e) {
        Element same = find(parent, e);
        if (same == null) { parent.appendChild(doc.importNode(e, true)); return; }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) add(doc, same, (Element) c);
        }
    }

    /**
     * Returns the first child with the same tag name and the same android:name. An absent
     * attribute reads as an empty string, so tags without android:name, such as intent-filter,
     * match the first sibling of that tag that also lacks one.
     */
    static Element find(Element parent, Element e) {
        String name = e.getAttributeNS(ANDROID, "name");
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(e.getTagName())
                    && ((Element) n).getAttributeNS(ANDROID, "name").equals(name)) return (Element) n;
        }
        // Null means no match, and the caller then adds the element.
        return null;
    }
}
