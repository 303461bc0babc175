package com.zenvaren.shoppingguide.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner  {

    private static final String TAG = MediaScanner.class.getSimpleName();
    private MediaScannerConnection connection = null;
    private MediaScannerClient client = null;
    private File pendingFile = null;
    private String mimeType = null;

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
                scanRecursively(pendingFile, mimeType);
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            connection.disconnect();
        }

        private void scanRecursively(File file, String type){
            if (file.isFile()) {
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
        new MediaScanner(context.getApplicationContext()).scan(new File(path), null);
    }
}
