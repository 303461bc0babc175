/*
 * Feeds a file, or every file under a directory tree, to the platform media scanner through one
 * MediaScannerConnection, and disconnects once every requested scan has reported back. scan()
 * records the target and connects. The inner client's connect callback walks the tree and asks the
 * connection to scan each regular file, counting outstanding requests in pendingScans. Each
 * completion callback decrements that count, and the one that brings it to zero disconnects.
 */
package com.zenvaren.shoppingguide.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaScanner  {

    private static final String TAG = MediaScanner.class.getSimpleName();
    private MediaScannerConnection connection = null;
    private MediaScannerClient client = null;
    private File pendingFile = null;
    private String mimeType = null;
    private final AtomicInteger pendingScans = new AtomicInteger();

    public MediaScanner(Context ctx){
        super();
        if(client == null){
            client = new MediaScannerClient();
        }
        if(connection == null){
            connection = new MediaScannerConnection(ctx, client);
        }
    }

    public void scan(File file, String mimeType){
        this.pendingFile = file;
        this.mimeType = mimeType;
        connection.connect();
    }

    class MediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient{

        @Override
        public void onMediaScannerConnected() {
            // Scan multiple files
            if(pendingFile != null){
                // 遍历期间先占一位，免得先扫完的文件提前断开连接
                pendingScans.incrementAndGet();
                scanRecursively(pendingFile, mimeType);
                // Releases the placeholder taken above. For example, a folder with two files
                // raises the count from 1 to 3, this call brings it to 2, and the two file
                // callbacks bring it to 0, which disconnects.
                onScanCompleted(null, null);
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // 全部文件扫描完成后才断开
            if (pendingScans.decrementAndGet() == 0) {
                connection.disconnect();
            }
        }

        private void scanRecursively(File file, String type){
            if (file.isFile()) {
                pendingScans.incrementAndGet();
                // A null MIME type lets the scanner infer the type from the file extension.
                connection.scanFile(file.getAbsolutePath(), null);
            } else {
                if (file.listFiles()!= null){
                    for (File currentFile : file.listFiles()) {
                        // Recursively scan at the next depth
                        scanRecursively(currentFile, type);
                    }
                }
            }
        }
    }

    /**
     * 扫描文件（或目录下所有文件）进相册
     */
    public static void scanFile(String path, Context context) {
        // Uses the application context so the connection does not hold on to a shorter-lived
        // context.
        new MediaScanner(context.getApplicationContext()).scan(new File(path), null);
    }
}
