package cn.com.norvotro.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileSearchUtils {

    private FileSearchUtils() {
    }

    /**
     * Every file (not directory) under dir, at any depth, whose name contains the given text.
     * Null when dir is not an existing directory.
     */
    public static List<FilePath> listFilesByName(String dir, String nameContains) {
        File root = new File(dir);
        if (!root.isDirectory()) {
            return null;
        }
        List<FilePath> result = new ArrayList<>();
        collect(root, nameContains, result);
        return result;
    }

    private static void collect(File dir, String nameContains, List<FilePath> result) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, nameContains, result);
            } else if (child.getName().contains(nameContains)) {
                result.add(new FilePath(child.getName(), child.getPath()));
            }
        }
    }

    /**
     * Deletes a file, or a directory with everything in it. True when nothing is left at path.
     */
    public static boolean deleteRecursively(String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }

    public static class FilePath {
        private final String name;
        private final String path;

        public FilePath(String name, String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }
    }
}
