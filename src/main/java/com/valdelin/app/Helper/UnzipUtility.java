/*
 * Reads a zip archive one entry at a time with ZipInputStream and writes each entry under a
 * destination folder. unzip rejects any entry whose resolved path leaves that folder, creates
 * directories, and passes each file entry to extractFile. extractFile copies the stream's current
 * entry in 4096-byte chunks. Both methods close their streams in finally, so a failure partway
 * through leaves the entries already written in place.
 */
package com.valdelin.app.Helper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip file into a directory, keeping the folders inside the zip.
 */
public class UnzipUtility {

    private static final int BUFFER_SIZE = 4096;

    /**
     * destDirectory is created when missing. Files already there with an entry's name are
     * overwritten.
     */
    public void unzip(String zipFilePath, String destDirectory) throws IOException {
        File destDir = new File(destDirectory);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        String destPath = destDir.getCanonicalPath();
        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
            ZipEntry entry = zipIn.getNextEntry();
            while (entry != null) {
                File file = new File(destDir, entry.getName());
                String filePath = file.getCanonicalPath();
                // Canonical paths resolve "..". With destination /data/out, entry "../a.txt"
                // becomes /data/a.txt and is rejected. The added separator stops /data/outer/a.txt
                // from passing a plain prefix test.
                if (!filePath.equals(destPath) && !filePath.startsWith(destPath + File.separator)) {
                    throw new IOException("Zip entry is outside the destination directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // The parent folder may have no directory entry of its own in the archive, so
                    // it is created here before the file is opened.
                    file.getParentFile().mkdirs();
                    extractFile(zipIn, file);
                }
                zipIn.closeEntry();
                entry = zipIn.getNextEntry();
            }
        } finally {
            zipIn.close();
        }
    }

    private void extractFile(ZipInputStream zipIn, File file) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            byte[] bytesIn = new byte[BUFFER_SIZE];
            int read;
            // read returns -1 at the end of the current entry, not of the archive, so this loop
            // copies exactly one entry.
            while ((read = zipIn.read(bytesIn)) != -1) {
                bos.write(bytesIn, 0, read);
            }
        } finally {
            bos.close();
        }
    }
}
