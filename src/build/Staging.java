import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Compile staging (temporary): mirrors the source folders into one folder that the compilers read,
 * less the files named in src/build/staging.txt, which do not compile yet. The list only shrinks;
 * when it is empty this step and the list go away.
 * Arguments: list file, target folder, then the source folders.
 */
public class Staging {
    public static void main(String[] args) throws IOException {
        Set<String> skipped = Files.readAllLines(Paths.get(args[0])).stream().map(String::trim)
                .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toSet());
        Path target = Paths.get(args[1]);
        Set<Path> wanted = new HashSet<>();
        int copied = 0;
        for (int i = 2; i < args.length; i++) {
            Path root = Paths.get(args[i]);
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(Files::isRegularFile).filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java"))
                        .collect(Collectors.toList());
            }
            for (Path f : files) {
                if (skipped.contains(f.toString().replace('\\', '/'))) continue;
                Path t = target.resolve(root.getFileName().toString()).resolve(root.relativize(f).toString());
                wanted.add(t);
                if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))
                        && Files.size(t) == Files.size(f)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        int removed = 0;
        if (Files.isDirectory(target)) {
            try (Stream<Path> s = Files.walk(target)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.contains(f)) { Files.delete(f); removed++; }
            }
        }
        System.out.println("[Staging] " + wanted.size() + " source files (" + copied + " updated, " + removed
                + " removed), " + skipped.size() + " left out while they do not compile");
    }
}
