/*
 * Prepares Android inputs for a plain JVM build from command-line options of the form --key=value.
 * It unpacks library archives, copies their jar contents into the main and test class folders, and
 * rewrites resource folders into forms aapt 1 accepts. It then merges a manifest, runs aapt to
 * produce a resource package and R sources, and writes one R class per library package plus a test
 * properties file. The static opts map and out path are shared state that main fills before any
 * helper reads them. A SHA-256 fingerprint of the options and input files, stored in out, lets a
 * repeat run with unchanged inputs stop early.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android build step of the Maven build (JDK only, run by exec-maven-plugin in generate-sources).
 * Unzips the AARs, merges their classes into target/classes (main) and target/test-classes (test),
 * rewrites the aapt2-only forms of all resource folders for Debian's aapt 1, links them with the app's
 * res/ into the resource APK Robolectric reads, writes R of the app package and one R per library package,
 * and writes Robolectric's test_config.properties.
 */
public class AndroidPrep {
    /**
     * Maps each option key to its value, filled once by main. fingerprint, writeManifest and
     * writeLibraryR read it, so a required key such as framework that was never passed makes them
     * throw a NullPointerException.
     */
    static Map<String, String> opts = new HashMap<>();
    /**
     * Output folder for unpacked archives, rewritten resources, the merged manifest, R.txt,
     * resources.ap_ and the fingerprint stamp; main sets it before any helper resolves paths
     * against it.
     */
    static Path out;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            // Each argument is read as two leading characters, then a key, '=' and a value, so
            // --out=target/x gives key out and value target/x. An argument without '=' makes
            // indexOf return -1 and substring throw, and a repeated key keeps its last value.
            opts.put(a.substring(2, i), a.substring(i + 1));
        }
        out = Paths.get(opts.get("out"));
        Path stamp = out.resolve("fingerprint.txt");
        String fingerprint = fingerprint();
        // The early return needs both a matching stamp and the resource package, so deleting
        // resources.ap_ alone forces a full rerun even when the inputs are unchanged.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint)
                && Files.exists(out.resolve("resources.ap_"))) {
            System.out.println("[AndroidPrep] up to date");
            return;
        }
        // Old unpacked archives, rewritten resources and assets are cleared first because later
        // steps only add or overwrite files; without this, a removed library would still be
        // linked.
        deleteTree(out.resolve("aars"));
        deleteTree(out.resolve("res"));
        deleteTree(out.resolve("assets"));
        Files.createDirectories(out);

        List<Path> mainAars = list(Paths.get(opts.get("aar-main")), ".aar");
        List<Path> testAars = list(Paths.get(opts.get("aar-test")), ".aar");
        List<Path> mainDirs = new ArrayList<>(), testDirs = new ArrayList<>();
        // Each archive unpacks into a folder named after its file name without the extension, so
        // core-1.2.aar goes to aars/main/core-1.2. The sorted list keeps this order the same from
        // run to run.
        for (Path aar : mainAars) mainDirs.add(unzip(aar, out.resolve("aars/main").resolve(base(aar))));
        for (Path aar : testAars) testDirs.add(unzip(aar, out.resolve("aars/test").resolve(base(aar))));
        // The sum counts copied entries from both class folders and is used only in the final log
        // line.
        int merged = mergeClasses(mainDirs, Paths.get(opts.get("classes")))
                + mergeClasses(testDirs, Paths.get(opts.get("test-classes")));

        List<Path> libDirs = new ArrayList<>(mainDirs);
        libDirs.addAll(testDirs);
        List<Path> resDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        Path appRes = Paths.get(opts.get("res"));
        // Macros are gathered from every folder before any rewriting, so a file in one library can
        // use a macro defined in another or in the app. When a name is defined twice, the value
        // seen last wins, and library folders are read after the app.
        if (Files.isDirectory(appRes)) collectMacros(appRes, macros);
        for (Path d : libDirs) if (Files.isDirectory(d.resolve("res"))) collectMacros(d.resolve("res"), macros);
        if (Files.isDirectory(appRes)) resDirs.add(rewriteRes(appRes, out.resolve("res/_app"), macros));
        // Library res folders that hold no regular files are skipped, so aapt is never given an
        // empty -S folder.
        for (Path d : libDirs)
            if (Files.isDirectory(d.resolve("res")) && hasFiles(d.resolve("res")))
                resDirs.add(rewriteRes(d.resolve("res"), out.resolve("res").resolve(d.getFileName()), macros));

        Path assets = out.resolve("assets");
        Files.createDirectories(assets);
        Path appAssets = Paths.get(opts.get("assets"));
        // App assets are copied first and library assets after, so a library file with the same
        // relative path replaces the app's copy.
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
        for (Path d : libDirs) if (Files.isDirectory(d.resolve("assets"))) copyTree(d.resolve("assets"), assets);

        Path manifest = writeManifest(mainDirs);
        Path gen = Paths.get(opts.get("gen"));
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(opts.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString()));
        // framework holds a comma-separated list of paths, and each one becomes its own -I
        // include.
        for (String fw : opts.get("framework").split(",")) { cmd.add("-I"); cmd.add(fw); }
        // --output-text-symbols writes R.txt into out, and writeLibraryR reads that file
        // afterward, so this option has to stay.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", out.toString(),
                "-F", out.resolve("resources.ap_").toString(),
                "--min-sdk-version", opts.get("min-sdk"), "--target-sdk-version", opts.get("target-sdk")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-A"); cmd.add(assets.toString());
        // The command is saved so the link can be rerun by hand. Its parts are joined with single
        // spaces and are not quoted.
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, with stderr merged into it, so a child that writes a
        // lot cannot stall on a full pipe.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Blank lines and lines that contain ResourceType or #01010647 are dropped from the
        // printed log; every other line is shown.
        String shown = Arrays.stream(log.split("\n")).filter(l -> !l.contains("ResourceType") && !l.contains("#01010647") && !l.isBlank())
                .collect(Collectors.joining("\n"));
        if (!shown.isEmpty()) System.out.println(shown);
        // A failed link throws after its log is printed and before the stamp is written, so the
        // next run repeats the whole step.
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);

        // This must run after aapt succeeds because it reads the R.txt that aapt has just written
        // into out.
        int packages = writeLibraryR(libDirs, gen);
        // The properties file goes under the test class output so that it is on the test classpath
        // at com/android/tools/test_config.properties. Every path written into it is absolute.
        Path cfg = Paths.get(opts.get("test-classes")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + opts.get("package") + "\n");
        // The stamp is written last, so an exception at any earlier step leaves the old stamp or
        // none, and the next run starts over.
        Files.writeString(stamp, fingerprint);
        System.out.println("[AndroidPrep] " + mainAars.size() + " main AARs, " + testAars.size() + " test AARs, "
                + merged + " classes merged, " + resDirs.size() + " res folders linked, " + packages + " library R classes");
    }

    // ---------- inputs ----------

    static String fingerprint() throws Exception {
        // The digest covers every option sorted by key, then every file under each input folder in
        // sorted path order (path and bytes), then each framework path together with whether it
        // exists. Sorting keeps the hash independent of HashMap and directory-listing order.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<String> keys = new ArrayList<>(opts.keySet());
        Collections.sort(keys);
        for (String k : keys) md.update((k + "=" + opts.get(k) + "\n").getBytes(StandardCharsets.UTF_8));
        for (String k : List.of("aar-main", "aar-test", "res", "assets", "manifest", "self")) {
            // A key absent from opts falls back to the current working folder, and a path that
            // does not exist is skipped.
            Path p = Paths.get(opts.getOrDefault(k, "."));
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        for (String fw : opts.get("framework").split(",")) {
            Path f = Paths.get(fw);
            // For an existing path a/b.jar this hashes the text a/b.jartrue. Adding or removing a
            // framework file therefore changes the fingerprint, while its contents are not read.
            md.update((fw + Files.exists(f)).getBytes(StandardCharsets.UTF_8));
        }
        // The result is 64 lowercase hex characters, compared as text with the stamp.
        return HexFormat.of().formatHex(md.digest());
    }

    static List<Path> list(Path dir, String ext) throws IOException {
        // A missing folder yields an empty mutable list rather than an exception, so an absent
        // aar-main or libs folder simply contributes nothing.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Entries are matched on the end of the path string and sorted, giving a stable order
            // for unpacking and for jar overwrites.
            return s.filter(p -> p.toString().endsWith(ext)).sorted().collect(Collectors.toList());
        }
    }

    static String base(Path p) {
        String n = p.getFileName().toString();
        // The name is cut at its last dot, so core-1.2.aar gives core-1.2. A name with no dot
        // makes lastIndexOf return -1 and substring throw.
        return n.substring(0, n.lastIndexOf('.'));
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Returns true as soon as a regular file exists at any depth; a tree made only of
            // empty folders gives false.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static Path unzip(Path zip, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Folder entries are skipped because each file's parents are created when it is
                // written. Entries under jni/ and lint.jar are not extracted.
                if (e.isDirectory() || n.startsWith("jni/") || n.equals("lint.jar")) continue;
                Path f = dest.resolve(n).normalize();
                // An entry whose normalized path falls outside dest, such as ../x, is skipped
                // instead of written.
                if (!f.startsWith(dest)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dest;
    }

    static int mergeClasses(List<Path> aarDirs, Path classes) throws IOException {
        int n = 0;
        for (Path d : aarDirs) {
            List<Path> jars = new ArrayList<>();
            // classes.jar comes first, then the jars under libs in sorted order. A later jar
            // overwrites same-named entries from an earlier one, and a later archive overwrites an
            // earlier archive.
            if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            jars.addAll(list(d.resolve("libs"), ".jar"));
            for (Path jar : jars) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        String name = e.getName();
                        // module-info files, versioned META-INF entries and signature files
                        // directly under META-INF (.SF, .RSA, .DSA, .EC) are dropped. Other
                        // META-INF files are copied like classes.
                        if (e.isDirectory() || name.endsWith("module-info.class") || name.startsWith("META-INF/versions/")
                                || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                        Path f = classes.resolve(name).normalize();
                        if (!f.startsWith(classes)) continue;
                        Files.createDirectories(f.getParent());
                        Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                        // n counts every copied file, including non-class resources and
                        // overwrites.
                        n++;
                    }
                }
            }
        }
        return n;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Relativizing and then resolving rebuilds the same relative path under to, so
                // from/a/b.txt becomes to/a/b.txt and replaces any file already there.
                Path t = to.resolve(from.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents (a/b sorts after a), so each folder
            // is already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    // ---------- resources: aapt2-only forms rewritten for aapt 1 ----------

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /**
     * Reads only .xml files whose parent folder name starts with values, such as values or
     * values-v21. Each <macro name="x">body</macro> maps x to the trimmed body, and because the
     * pattern is non-greedy and DOTALL, a body can span lines and ends at the first </macro>.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String expandMacros(String text, Map<String, String> macros) {
        // Up to ten passes let macros refer to other macros; for example, @macro/a expanding to
        // @macro/b, which expands to 5, takes two passes. An unknown name is put back unchanged,
        // so text that holds one uses all ten passes.
        for (int round = 0; round < 10 && text.contains("@macro/"); round++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    static Path rewriteRes(Path from, Path to, Map<String, String> macros) throws Exception {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                // dir is the file's immediate folder name, such as layout-land, and it decides
                // between values handling and reference handling below.
                String dir = f.getParent().getFileName().toString();
                if (dir.startsWith("navigation")) continue; // aapt 1 has no navigation type (only Amplify's dev menu has one)
                // Files that are not XML, such as images, are copied byte for byte with no macro
                // expansion.
                if (!f.toString().endsWith(".xml")) {
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                Files.createDirectories(t.getParent());
                String text = expandMacros(Files.readString(f), macros);
                if (text.contains("\"@navigation/")) continue; // the same dev menu's layout, which needs navigation
                if (dir.startsWith("values")) {
                    // Macro definitions are removed after expansion because aapt 1 does not know
                    // the macro element.
                    text = MACRO.matcher(text).replaceAll("");
                    // Both <id name="x"/> and an empty <id name="x"></id> become <item type="id"
                    // name="x"/>; an id with text content is left unchanged.
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // Both attribute orders are handled: a redeclared android: attr loses its
                    // format and keeps only its name, while other attrs keep their format.
                    text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    text = text.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                    // A dimen whose text ends in %, such as <dimen name="w">50%</dimen>, becomes
                    // an item of type dimen with format fraction.
                    text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                            "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                    Files.writeString(t, text);
                } else {
                    // Every double-quoted @id/ reference becomes @+id/, so aapt 1 creates the id
                    // even when no file declares it.
                    text = text.replace("\"@id/", "\"@+id/");
                    Files.writeString(t, text);
                    // The file is written first because extractInline parses it from disk.
                    if (text.contains("aapt:attr")) extractInline(t);
                }
            }
        }
        return to;
    }

    /** Moves each inline {@code <aapt:attr>} child into its own file in the same folder, as aapt2 does. */
    static void extractInline(Path file) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(file.toFile());
        String name = base(file);
        int[] counter = {0};
        List<Element> found = new ArrayList<>();
        NodeList all = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        // The live NodeList is copied into a list first, since detaching nodes while indexing it
        // would shift its entries.
        for (int i = 0; i < all.getLength(); i++) found.add((Element) all.item(i));
        for (Element attr : found) {
            if (attr.getParentNode() == null) continue;
            Element parent = (Element) attr.getParentNode();
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof Element) child = (Element) c;
            // Names are numbered per file: in layout/main.xml the first becomes main__aapt_0 and
            // the next main__aapt_1. A recursive call on main__aapt_0.xml starts its own counter
            // and gives main__aapt_0__aapt_0.
            String res = name + "__aapt_" + counter[0]++;
            Document inner = dbf.newDocumentBuilder().newDocument();
            Element copy = (Element) inner.importNode(child, true);
            inner.appendChild(copy);
            NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
            // The original root's namespace declarations are copied onto the new root unless it
            // already declares that prefix, so prefixes such as android: still resolve in the
            // extracted file.
            for (int i = 0; i < rootAttrs.getLength(); i++) {
                Attr a = (Attr) rootAttrs.item(i);
                if (a.getName().startsWith("xmlns:") && !copy.hasAttribute(a.getName()))
                    copy.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
            }
            Path target = file.getParent().resolve(res + ".xml");
            write(inner, target);
            String attrName = attr.getAttribute("name");
            // The reference type is the folder name before the first dash, so drawable-v24 gives
            // @drawable/main__aapt_0.
            String type = file.getParent().getFileName().toString().split("-")[0];
            // android: names are set in the Android namespace so the written attribute keeps its
            // prefix; other names are set as plain attributes.
            if (attrName.startsWith("android:"))
                parent.setAttributeNS("http://schemas.android.com/apk/res/android", attrName, "@" + type + "/" + res);
            else parent.setAttribute(attrName, "@" + type + "/" + res);
            parent.removeChild(attr);
            // The extracted file is scanned again so that inline attrs nested inside the child are
            // moved into files of their own.
            if (Files.readString(target).contains("aapt:attr")) extractInline(target);
        }
        // The original file is rewritten once, after all of its attrs have been replaced by
        // references.
        write(doc, file);
    }

    static void write(Document doc, Path target) throws Exception {
        // No indentation is requested, so the output keeps the DOM's own whitespace under a utf-8
        // declaration.
        var tf = TransformerFactory.newInstance().newTransformer();
        tf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(target)) {
            tf.transform(new DOMSource(doc), new StreamResult(os));
        }
    }

    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";

    /**
     * The app's manifest with the libraries' application components and permissions merged in, as Gradle's merger
     * would (meta-data of a component declared twice are joined; tools:node="remove" drops one), plus package and
     * uses-sdk.
     */
    static Path writeManifest(List<Path> libDirs) throws Exception {
        // Namespace awareness is required so that getAttributeNS can read android:name and
        // tools:node.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document app = dbf.newDocumentBuilder().parse(Paths.get(opts.get("manifest")).toFile());
        Element root = app.getDocumentElement();
        // The app manifest must contain an application element, because library components are
        // appended to it and permissions are inserted before it.
        Element application = firstChild(root, "application");
        for (Path d : libDirs) {
            Path man = d.resolve("AndroidManifest.xml");
            if (!Files.exists(man)) continue;
            Element lib = dbf.newDocumentBuilder().parse(man.toFile()).getDocumentElement();
            String libPackage = lib.getAttribute("package");
            // A library permission is added only when the root has none with the same
            // android:name, and it is placed just before application.
            for (Element perm : children(lib, "uses-permission"))
                if (find(root, "uses-permission", perm.getAttributeNS(ANDROID, "name")) == null)
                    root.insertBefore(app.importNode(perm, true), application);
            Element libApp = firstChild(lib, "application");
            if (libApp == null) continue;
            for (Element component : children(libApp, null)) {
                String name = component.getAttributeNS(ANDROID, "name");
                // A relative component name is made absolute with the library's package, so .Foo
                // in package a.b becomes a.b.Foo and does not resolve against the app package set
                // later.
                if (name.startsWith(".")) component.setAttributeNS(ANDROID, "android:name", libPackage + name);
                name = component.getAttributeNS(ANDROID, "name");
                // Components match on tag plus android:name. An unmatched component is copied
                // whole, while a matched one only gains the meta-data names it lacks.
                Element mine = find(application, component.getTagName(), name);
                if (mine == null) {
                    application.appendChild(app.importNode(component, true));
                    continue;
                }
                for (Element meta : children(component, "meta-data"))
                    if (find(mine, "meta-data", meta.getAttributeNS(ANDROID, "name")) == null)
                        mine.appendChild(app.importNode(meta, true));
            }
        }
        // Removal runs after merging: an app element marked tools:node="remove" has already
        // absorbed any same-named library component, so removing it drops both.
        for (Element e : all(root))
            if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) e.getParentNode().removeChild(e);
        // package is always set to the package option, whatever the app manifest declares.
        root.setAttribute("package", opts.get("package"));
        // uses-sdk is added at the top only when it is absent; an existing element keeps its own
        // values.
        if (firstChild(root, "uses-sdk") == null) {
            Element sdk = app.createElement("uses-sdk");
            sdk.setAttributeNS(ANDROID, "android:minSdkVersion", opts.get("min-sdk"));
            sdk.setAttributeNS(ANDROID, "android:targetSdkVersion", opts.get("target-sdk"));
            root.insertBefore(sdk, root.getFirstChild());
        }
        Path t = out.resolve("AndroidManifest.xml");
        write(app, t);
        // ${applicationId} is replaced as plain text after serialization, anywhere it appears in
        // the file.
        Files.writeString(t, Files.readString(t).replace("${applicationId}", opts.get("package")));
        return t;
    }

    /**
     * A null tag matches every element child. Only direct children are returned, in document
     * order.
     */
    static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element && (tag == null || ((Element) c).getTagName().equals(tag))) list.add((Element) c);
        return list;
    }

    static Element firstChild(Element parent, String tag) {
        List<Element> list = children(parent, tag);
        return list.isEmpty() ? null : list.get(0);
    }

    static Element find(Element parent, String tag, String name) {
        // Returns the first direct child with that tag whose android:name equals name exactly, or
        // null when none does.
        for (Element e : children(parent, tag)) if (e.getAttributeNS(ANDROID, "name").equals(name)) return e;
        return null;
    }

    static List<Element> all(Element root) {
        List<Element> list = new ArrayList<>();
        // Collects every descendant of root, but not root itself, into a plain list so callers can
        // detach nodes while looping.
        NodeList nodes = root.getElementsByTagName("*");
        for (int i = 0; i < nodes.getLength(); i++) list.add((Element) nodes.item(i));
        return list;
    }

    // ---------- one R class per library package, with the app's final values ----------

    static int writeLibraryR(List<Path> libDirs, Path gen) throws IOException {
        // Each R.txt line is read as type, class, name and value, such as int drawable icon
        // 0x7f020001 or int[] styleable View { 0x1, 0x2 }. The split limit of 4 keeps an array
        // value whole, and keys join class and name, like drawable icon.
        Map<String, String> values = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            values.put(p[1] + " " + p[2], p[3]);
            types.put(p[1] + " " + p[2], p[0]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path d : libDirs) {
            Path rtxt = d.resolve("R.txt");
            Path man = d.resolve("AndroidManifest.xml");
            // A library without an R.txt or a manifest, or with an empty R.txt, gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(man) || Files.size(rtxt) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            // The package comes from the first package="..." in the manifest text. A library
            // sharing the app package is skipped because aapt already writes that R.
            if (!m.find() || m.group(1).equals(opts.get("package"))) continue;
            // Libraries with the same package share one symbol set, and TreeMap and TreeSet keep
            // the generated source sorted and repeatable.
            Set<String> syms = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length >= 3) syms.add(p[1] + " " + p[2]);
            }
        }
        for (var e : byPackage.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String sym : e.getValue()) {
                // Only symbols present in the app's R.txt are written, each with the app's final
                // value; any other library symbol is left out.
                String v = values.get(sym);
                if (v == null) continue;
                String[] tn = sym.split(" ");
                // Array values lose the spaces just inside the braces, so { 0x1, 0x2 } becomes
                // {0x1, 0x2}.
                String decl = types.get(sym).equals("int[]")
                        ? "    public static final int[] " + tn[1] + " = " + v.replace("{ ", "{").replace(" }", "}") + ";\n"
                        : "    public static final int " + tn[1] + " = " + v + ";\n";
                // tn[0] is the resource class, such as drawable, which becomes the nested class
                // R.drawable.
                classes.computeIfAbsent(tn[0], k -> new StringBuilder()).append("  ").append(decl);
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var c : classes.entrySet())
                src.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
            src.append("}\n");
            // Output goes into gen next to the app's R, so package a.b is written to
            // gen/a/b/R.java.
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src);
        }
        // Returns the number of distinct library packages written, which main reports in its log.
        return byPackage.size();
    }
}
