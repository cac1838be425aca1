// Stand-in for the disk cache library that the code names only as h.d.a.c (its real name is not known), which no registry serves: only the members this app calls.
package h.d.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * A folder of small files, one per key, kept under a total size and a file count by removing the
 * least recently written files first. An entry is written through an editor: its stream writes to
 * a temporary file, h() commits it under the key, and b() closes it (dropping it if it was not
 * committed).
 *
 * Members as the code names them: j(key) looks an entry up, c() on the result says whether it
 * exists; i(key) opens an editor, c() on it says whether it could be had (one editor per key at a
 * time), b() gives its stream.
 */
public final class c {
    private final File directory;
    private final long maxBytes;
    private final int maxCount;
    private final Set<String> keysBeingEdited = new HashSet<>();

    public c(File directory, long maxBytes, int maxCount) {
        this.directory = directory;
        this.maxBytes = maxBytes;
        this.maxCount = maxCount;
    }

    public Entry j(String key) {
        return new Entry(fileFor(key));
    }

    public Editor i(String key) {
        synchronized (keysBeingEdited) {
            boolean acquired = keysBeingEdited.add(key);
            return new Editor(key, acquired);
        }
    }

    private File fileFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void trim() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long total = 0;
        int count = 0;
        for (File file : files) {
            if (!file.getName().endsWith(".tmp")) {
                total += file.length();
                count++;
            }
        }
        for (File file : files) {
            if (total <= maxBytes && count <= maxCount) {
                break;
            }
            if (!file.getName().endsWith(".tmp")) {
                total -= file.length();
                count--;
                file.delete();
            }
        }
    }

    public static final class Entry {
        private final File file;

        Entry(File file) {
            this.file = file;
        }

        public boolean c() {
            return file.isFile();
        }
    }

    public final class Editor {
        private final String key;
        private final boolean acquired;
        private Stream stream;

        Editor(String key, boolean acquired) {
            this.key = key;
            this.acquired = acquired;
        }

        public boolean c() {
            return acquired;
        }

        public Stream b() throws IOException {
            if (!acquired) {
                throw new IllegalStateException("The entry is being edited elsewhere");
            }
            if (stream == null) {
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IOException("Cannot create " + directory);
                }
                stream = new Stream(this, fileFor(key));
            }
            return stream;
        }

        void release() {
            synchronized (keysBeingEdited) {
                keysBeingEdited.remove(key);
            }
        }
    }

    public final class Stream extends OutputStream {
        private final Editor editor;
        private final File target;
        private final File temporary;
        private final FileOutputStream out;
        private boolean committed;
        private boolean closed;

        Stream(Editor editor, File target) throws IOException {
            this.editor = editor;
            this.target = target;
            this.temporary = new File(target.getPath() + ".tmp");
            this.out = new FileOutputStream(temporary);
        }

        @Override
        public void write(int oneByte) throws IOException {
            out.write(oneByte);
        }

        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
            out.write(bytes, offset, length);
        }

        /**
         * Commits: the written bytes become the entry for the key.
         */
        public void h() throws IOException {
            if (committed || closed) {
                return;
            }
            out.flush();
            out.close();
            if (!temporary.renameTo(target)) {
                throw new IOException("Cannot store " + target);
            }
            committed = true;
            trim();
        }

        /**
         * Closes; an entry that was not committed is dropped.
         */
        public void b() {
            if (closed) {
                return;
            }
            closed = true;
            try {
                out.close();
            } catch (IOException ignored) {
                // Nothing more can be done with the stream.
            }
            if (!committed) {
                temporary.delete();
            }
            editor.release();
        }

        @Override
        public void close() {
            b();
        }
    }
}
