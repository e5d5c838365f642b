/*
 * Maps registered urls to files so a WebView can be answered from disk. load downloads the file
 * when it is missing or too old, then streams it back with the registered mime type and encoding.
 * Downloads land in a .part file that is renamed into place.
 */
package com.valdelin.app.Helper.NetHelper;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebResourceResponse;

import com.valdelin.app.Business.Domain.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * File cache for resources a WebView loads. Only registered urls are cached, each in its own
 * file under Constants.storagePath(Constants.CACHE_STORAGE_PATH), and fetched again once older
 * than its maxAge.
 */
public class UrlCache {

    private static class CacheEntry {
        String url;
        String fileName;
        String mimeType;
        String encoding;
        long maxAgeMillis;

        CacheEntry(String url, String fileName, String mimeType, String encoding, long maxAgeMillis) {
            this.url = url;
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.maxAgeMillis = maxAgeMillis;
        }
    }

    /**
     * Keyed by the exact url string, so a request that differs in any character, such as an extra
     * query, is not cached.
     */
    private Map<String, CacheEntry> cacheEntries = new HashMap<>();
    private File rootDir;

    public UrlCache(Activity activity) {
        this.rootDir = new File(Constants.storagePath(Constants.CACHE_STORAGE_PATH));
    }

    /**
     * Registering the same url again replaces its earlier entry.
     */
    public void register(String url, String cacheFileName, String mimeType, String encoding, long maxAgeMillis) {
        this.cacheEntries.put(url, new CacheEntry(url, cacheFileName, mimeType, encoding, maxAgeMillis));
    }

    /**
     * Called by the WebView client off the main thread. null for an unregistered url, or when the
     * download fails, lets the WebView load the url itself.
     */
    public WebResourceResponse load(String url) {
        CacheEntry cacheEntry = this.cacheEntries.get(url);
        if (cacheEntry == null)
            return null;

        File cachedFile = new File(rootDir, cacheEntry.fileName);
        try {
            // Age is measured from the file's last modified time. For example, with maxAgeMillis
            // 3600000 a file written two hours ago is fetched again.
            if (!cachedFile.exists() || System.currentTimeMillis() - cachedFile.lastModified() > cacheEntry.maxAgeMillis) {
                // If this download throws, the catch returns null even when an older copy is still
                // on disk.
                downloadAndStore(url, cachedFile);
            }
            return new WebResourceResponse(cacheEntry.mimeType, cacheEntry.encoding, new FileInputStream(cachedFile));
        } catch (Exception e) {
            Log.e("TAG", "UrlCache load " + url + ": " + e.getMessage());
            return null;
        }
    }

    private void downloadAndStore(String url, File cachedFile) throws Exception {
        rootDir.mkdirs();
        // Writing to a separate .part file keeps a half-finished download from being served under
        // the cached name.
        File partFile = new File(rootDir, cachedFile.getName() + ".part");
        InputStream input = new URL(url).openStream();
        try {
            OutputStream output = new FileOutputStream(partFile);
            try {
                byte[] buffer = new byte[4096];
                int length;
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        // On a failed rename the partial file is removed, and the exception makes load return
        // null.
        if (!partFile.renameTo(cachedFile)) {
            partFile.delete();
            throw new IOException("rename failed for " + cachedFile.getName());
        }
    }
}
